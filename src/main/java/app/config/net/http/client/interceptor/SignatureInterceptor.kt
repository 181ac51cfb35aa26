/*
 * OkHttp interceptor that signs or extends the query string of outgoing requests whose path
 * appears in the list from StringListHolder. intercept first rebuilds the path from its segments
 * and checks it against that list. For one method value, rewriteRequest then picks an action from
 * the request's scheme and host: it signs for two domains, appends one fixed parameter for a
 * third, and leaves any other domain unchanged. Signing moves every query parameter into a list
 * with the common params from buildCommonParams. It then removes them all from the URL, so only
 * the signature parameter remains on the sent request.
 */
package app.config.net.http.client.interceptor

import app.config.base.util.log.output.Logger2
import app.config.net.http.client.host.HostConfig
import app.net.warp.util.StringListHolder
import app.data.device.info.AdRequest
import app.account.sign.RequestSigner
import com.app.util.StringDecoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SignatureInterceptor : Interceptor {

    /**
     * 为请求添加公共参数
     */
    private fun addCommonParams(request: Request): Request {
        val urlBuilder = request.url.newBuilder()

        // addQueryParameter appends, so a parameter of the same name already in the URL is kept
        // alongside the new one.
        urlBuilder.addQueryParameter(
            StringDecoder.decodeString(byteArrayOf(), 200),
            StringDecoder.decodeString(byteArrayOf(), 144)
        )

        return request.newBuilder()
            .url(urlBuilder.build())
            .build()
    }

    /**
     * 重写请求
     */
    private fun rewriteRequest(request: Request): Request {
        val url = request.url
        val scheme = url.scheme
        val delimiter = StringDecoder.decodeString(byteArrayOf(), 122)
        val host = url.host
        // Only scheme, delimiter and host form the key, so port and path are ignored. The compared
        // values must have exactly this form, because the comparison is plain string equality.
        val domain = "$scheme$delimiter$host"

        val BASE_HOST = HostConfig.baseHost()

        // The first matching branch wins; requests to any other domain are returned unchanged.
        if (domain == BASE_HOST) {
            return sign(request)
        } else if (domain == StringDecoder.decodeString(byteArrayOf(), 21)) {
            return sign(request)
        } else if (domain == StringDecoder.decodeString(byteArrayOf(), 112)) {
            val newRequest = addCommonParams(request)
            return newRequest
        }
        return request
    }

    /**
     * 处理签名逻辑
     */
    private fun sign(request: Request): Request {
        // A new list is built per call, so pairs added below never carry over to the next request.
        val nameValues = buildCommonParams()

        val names = request.url.queryParameterNames
        val iterator = names.iterator()
        val builder = request.url.newBuilder()

        while (iterator.hasNext()) {
            val k = iterator.next()
            // Only the first value of each name is signed, while removeAllQueryParameters drops
            // every value. For example, ?a=1&a=2&b=3 adds (a,1) and (b,3) to the eight common
            // pairs, and the URL is left with no query parameters.
            val v = request.url.queryParameterValues(k).get(0)
            if (v != null) {
                nameValues.add(k to v)
            }
            builder.removeAllQueryParameters(k)
        }

        // The signature covers the common pairs followed by the URL pairs, in query-name order.
        var sign = RequestSigner.signAndEncode(nameValues)

        builder.addQueryParameter(StringDecoder.decodeString(byteArrayOf(), 131), sign)

        val urlStr = builder.build().toUrl()
        Logger2.log("${StringDecoder.decodeString(byteArrayOf(), 238)}$urlStr")

        return request.newBuilder().url(builder.build()).build()
    }

    /**
     * This is an exact, case-sensitive linear match; the two outcomes are logged with different
     * prefixes.
     */
    private fun isKnownPath(pathStr: String): Boolean {
        var checkPass = false
        for (str in StringListHolder.asList()) {
            if (str == pathStr) {
                checkPass = true
                break
            }
        }
        if (checkPass) {
            Logger2.log("${StringDecoder.decodeString(byteArrayOf(), 104)}$pathStr")
        } else {
            Logger2.log("${StringDecoder.decodeString(byteArrayOf(), 76)}$pathStr")
        }
        return checkPass
    }

    /**
     * The timestamp is read on each call, so every signed request carries the time it was built.
     */
    fun buildCommonParams(): MutableList<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>(
            StringDecoder.decodeString(byteArrayOf(), 213) to AdRequest.getDebugFlag(),
            StringDecoder.decodeString(byteArrayOf(), 35) to AdRequest.getStoredUserId(),
            StringDecoder.decodeString(byteArrayOf(), 40) to AdRequest.getChannel(),
            StringDecoder.decodeString(byteArrayOf(), 121) to StringDecoder.decodeString(byteArrayOf(), 170),
            StringDecoder.decodeString(byteArrayOf(), 180) to AdRequest.getDeviceId(),
            StringDecoder.decodeString(byteArrayOf(), 189) to AdRequest.getOaid(),
            StringDecoder.decodeString(byteArrayOf(), 116) to AdRequest.getBuildId(),
            StringDecoder.decodeString(byteArrayOf(), 201) to System.currentTimeMillis().toString(),
        )
    }

    /**
     * 对传入路径做 URL 预检，仅拦截指定路径并继续拼装参数。
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // 预检：确认请求路径是否位于放行白名单中
        val pathPassed = hasAllowedPath(request)
        // Requests whose path is not listed skip the interceptor entirely, apart from the log
        // written by isKnownPath.
        if (!pathPassed) {
            return chain.proceed(request)
        }
        Logger2.log("${StringDecoder.decodeString(byteArrayOf(), 175)}${request.url.toUrl()}")
        // The method must equal the decoded value exactly; the second branch and every other
        // method forward the request as it is.
        if (request.method == StringDecoder.decodeString(byteArrayOf(), 207)) {
            // 处理重写逻辑
            request = rewriteRequest(request)
        } else if (request.method == StringDecoder.decodeString(byteArrayOf(), 114)) {
            request = passThrough(request)
        }
        return chain.proceed(request)
    }

    /**
     * 原样返回请求。
     */
    private fun passThrough(request: Request): Request {
        return request
    }

    /**
     * 判断请求路径是否命中签名开关。
     */
    private fun hasAllowedPath(request: Request): Boolean {
        val pathBuilder = StringBuilder()

        val pathList = request.url.pathSegments
        // The counter is 1-based, so a separator follows every segment except the last. For
        // example, [a, b, c] becomes a, sep, b, sep, c. A root URL has one empty segment and gives
        // an empty string.
        var currentIndex = 1

        for (i in pathList) {
            if (currentIndex == pathList.size) {
                pathBuilder.append(i)
                break
            } else {
                pathBuilder.append(i)
                pathBuilder.append(StringDecoder.decodeString(byteArrayOf(), 24))
            }
            currentIndex++
        }
        val pathStr = pathBuilder.toString()

        if (isKnownPath(pathStr)) {
            return true
        } else {
            return false
        }
    }

    /**
     * 判断请求域名是否以指定前缀开头。
     */
    private fun isSpecialHost(request: Request): Boolean {
        val rawHost = request.url.host
        val prefix = StringDecoder.decodeString(byteArrayOf(), 151)
        // startsWith is case-sensitive; OkHttp stores hosts in canonical lowercase form.
        if (rawHost.startsWith(prefix)) {
            return true;
        }
        return false
    }
}
