package app.crypto.aes.log.printer

import android.util.Log
import app.crypto.aes.JsonUtils
import com.app.util.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class JsonLogger {
    private val defaultTag = System.getProperty( StringDecoder.decodeString(byteArrayOf(), 74)) ?: StringDecoder.decodeString(byteArrayOf(), 30)
    open var tag : String =  StringDecoder.decodeString(byteArrayOf(), 82)
    private val header: String = StringDecoder.decodeString(byteArrayOf(),179)
    private val footer: String =  StringDecoder.decodeString(byteArrayOf(),172)
    private val indent = StringDecoder.decodeString(byteArrayOf(),148)

    open fun info(tag: String, message: String, throwable: Throwable?=null) =
     AppLogger.logger().println(Log.INFO,
         currentTag , "$tag,$message" , throwable)
    open fun warn (tag: String, message: String, throwable: Throwable?=null) =
    AppLogger.logger().println(Log.WARN,
        currentTag , "$tag,$message" , throwable)
    open fun  debug (tag: String, message: String, throwable: Throwable?=null) =
    AppLogger.logger().println(Log.DEBUG,
      currentTag , "$tag,$message" , throwable)
    open fun  verbose (tag: String, message: String, throwable: Throwable?=null) =
     AppLogger.logger().println(Log.VERBOSE,
        currentTag , "$tag,$message" , throwable)

    open fun  error (tag: String, message: String, throwable: Throwable?=null) =
      AppLogger.logger().println (Log.ERROR,
          currentTag , "$tag,$message" , throwable)


    //Logs the given object with JSON prettified and header/ footer
    open fun logObject(tag: String, any: Any?) {
        var json = ""
        any?.let {
           JsonUtils.toJson3( any)
        }?.let {
            json = it
        }
        logJson(tag, json)
    }
    // Pretty-prints the JSON when it parses, then logs it line by line
    // between header and footer.
    open fun logJson(tag: String, json: String) {
        var resultJson = json
        try {
            if (json.startsWith(StringDecoder.decodeString(byteArrayOf(), 92))) {
                resultJson = JSONObject(json).toString(4)
            } else if (json.startsWith(StringDecoder.decodeString(byteArrayOf(), 215))) {
                resultJson = JSONArray(json).toString(4)
            }
        } catch (e: JSONException) {
            // not valid JSON: logged as given
        }
        val lines = resultJson.split(defaultTag)
        info(tag, header )
        info(tag, indent + StringDecoder.decodeString(byteArrayOf(),3) + json.length + StringDecoder.decodeString(byteArrayOf(),129) + lines.size)
        for (line in lines)
            info(tag, indent + " " + line)
        info(tag, footer)
    }

    open fun logList(tag: String, obj: List<Any?>?) {
          info(tag, header)
          info(tag, indent + StringDecoder.decodeString(byteArrayOf(),120) + obj?.size)
          obj?.forEach { info(tag, "$indent $it") }
          info(tag, footer)
    }

    open fun logMap(tag: String, obj: Map<*, *>?) {
        info(tag, header )
        info(tag, indent + StringDecoder.decodeString(byteArrayOf(),98) + obj?.size)
        if (obj != null)
            for ((key, value) in obj)
                info(tag, indent + StringDecoder.decodeString(byteArrayOf(),117) + key + StringDecoder.decodeString(byteArrayOf(),24) + value)
        info(tag, footer)
    }

    open val currentTag : String
       get() = tag

    companion object {
        /** Logs [message] under [tag] through [logger], as the callers that name the logger first write it. */
        @JvmStatic
        fun debug(logger: JsonLogger, tag: String, message: String) = logger.debug(tag, message)

        private val shared by lazy { JsonLogger() }

        /** Logs [message] under [tag] through the shared logger, for callers that name no logger. */
        @JvmStatic
        fun log(tag: String, message: String) = shared.debug(tag, message)

        /** The same debug message, under the name the ad facade calls. */
        @JvmStatic
        fun log(logger: JsonLogger, tag: String, message: String) = logger.debug(tag, message)

        /** A warning through [logger], as the content initializer calls it. */
        @JvmStatic
        fun warn(logger: JsonLogger, tag: String, message: String) = logger.warn(tag, message)

        /** An info message through [logger], as the news list calls it. */
        @JvmStatic
        fun info(logger: JsonLogger, tag: String, message: String) = logger.info(tag, message)
    }
}
