/*
 * Reads a flat list of name/value pairs from an XML stream whose root element is rootTag: each
 * direct child's tag name becomes a name and its text becomes the value. Subclasses supply the
 * stream, and the factory returns the one that reads from app assets. The first read of entries
 * calls loadEntries. It parses the stream, then replaces the list and rebuilds the name map
 * together under the object's lock. getValue goes through entries, so a lookup can trigger loading
 * too.
 */
package app.device.info

import android.content.Context
import app.core.format.text.AdTypeFormatter
import app.base.AppContext
import app.sdk.core.common.util.log.Logger2
import com.app.util.StringDecoder
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlStringLoader {

    companion object Factory {
        @JvmStatic
        fun create(assetPath: String, rootTag: String): XmlStringLoader {
            return AssetStringLoader(assetPath, rootTag)
        }
    }

    val context: Context
        get() = AppContext.getContext()

    abstract val rootTag: String

    data class XmlEntry(var name: String, var value: String) {

        override fun toString(): String {
            return AdTypeFormatter.appendAndBuild(
                StringBuilder()
                    .append(StringDecoder.decodeString(byteArrayOf(), 243)).append(name)
                    .append(StringDecoder.decodeString(byteArrayOf(), 107)),
                value,
                ')',
            )
        }
    }

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    // Parsed lazily on first access; parse failures are logged and leave the list empty.
    var entries: List<XmlEntry> = ArrayList<XmlEntry>()
        get() {
            // Only an empty list counts as not loaded, so a root with no children, or a failed
            // parse, is parsed again on every access.
            if (field.isEmpty()) {
                try {
                    loadEntries()
                } catch (e: Exception) {
                    Logger2.logException(
                        e,
                        AdTypeFormatter.appendDecoded(
                            byteArrayOf(),
                            110,
                            StringBuilder()
                                .append(StringDecoder.decodeString(byteArrayOf(), 158))
                                .append(rootTag),
                        ),
                    )
                }
            }
            return field
        }
        private set

    /**
     * Keyed by tag name: if a name is repeated, put keeps the last entry here, while the list
     * keeps all of them.
     */
    private val entryMap = HashMap<String, XmlEntry>(16)

    @Throws(XmlPullParserException::class, IOException::class)
    fun loadEntries() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(
            StringDecoder.decodeString(byteArrayOf(), 110),
            false,
        )
        openStream().use { inputStream ->
            InputStreamReader(
                inputStream,
                StringDecoder.decodeString(byteArrayOf(), 184),
            ).use { reader ->
                parser.setInput(reader)
                // Moves past anything before the first element; parseEntries then requires that
                // element to be rootTag and throws otherwise.
                while (parser.next() != XmlPullParser.START_TAG) {
                    // skip
                }
                val list = parseEntries(parser)
                // The list and the map are swapped in one locked block so that callers locking on
                // this object never see one updated without the other.
                synchronized(this) {
                    entries = list
                    entryMap.clear()
                    for (entry in list) {
                        entryMap.put(entry.name, entry)
                    }
                }
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun skipElement(xmlPullParser: XmlPullParser) {
        // The values 2 and 3 are XmlPullParser's START_TAG and END_TAG; the parser must sit on a
        // start tag. For <a><b/></a>, depth goes 1, 2, 1, 0 and stops on a's end tag.
        if (xmlPullParser.eventType != 2) {
            throw IllegalStateException()
        }
        var depth = 1
        while (depth != 0) {
            val next = xmlPullParser.next()
            if (next != 2) {
                if (next != 3) {
                    continue
                }
                depth--
            } else {
                depth++
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun parseEntries(parser: XmlPullParser): List<XmlEntry> {
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val entries = ArrayList<XmlEntry>()
        var currentEntry: XmlEntry? = null
        while (true) {
            // The end tag of rootTag finishes the list; a child's own end tag falls through and is
            // handled below.
            if (parser.next() == XmlPullParser.END_TAG && parser.getName() == rootTag) {
                return entries
            }
            val type = parser.getEventType()
            if (type != XmlPullParser.START_TAG) {
                if (type != XmlPullParser.END_TAG) {
                    // Text seen while no child is open, such as whitespace between siblings, is
                    // ignored. Each text event replaces the value, so the last chunk wins.
                    if (type == XmlPullParser.TEXT && currentEntry != null) {
                        val text = parser.getText()
                        currentEntry.value = text ?: ""
                    }
                } else {
                    if (currentEntry != null) {
                        entries.add(currentEntry)
                    }
                    currentEntry = null
                }
            } else {
                // A start tag inside an open child is nested markup. For <a><b>x</b></a>, b is
                // skipped to its end tag, and the entry is then renamed to b with an empty value.
                // It is added when a closes.
                if (currentEntry != null) {
                    skipElement(parser)
                }
                currentEntry = XmlEntry(parser.getName(), "")
            }
        }
    }

    fun getValue(fieldName: String): String {
        // Reading entries here loads them on the first call.
        if (entries.isEmpty()) return ""
        val entry = entryMap[fieldName]
        return entry?.value ?: ""
    }

    class AssetStringLoader(
        private val assetPath: String,
        override val rootTag: String,
    ) : XmlStringLoader() {
        @Throws(IOException::class)
        override fun openStream(): InputStream {
            // The stream is closed by the use block in loadEntries.
            return context.getAssets().open(assetPath)
        }
    }
}
