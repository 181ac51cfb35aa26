/*
 * Builds the RemoteViews for one home-screen widget from WidgetProvider's shared state and the
 * current time. update fills the date labels and the header text with its three click targets,
 * then binds the list to ListWidgetService. The PendingIntents use distinct request codes 0 to 3
 * so the system keeps them as separate entries, while FLAG_UPDATE_CURRENT refreshes the extras of
 * an entry that already exists. WidgetManager creates one instance per widget id and calls update
 * before handing it over.
 */
package app.binding.feature.home.config.widget.views

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.crypto.aes.AppHolder
import app.dp.init.SdkInitializer
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import com.zalrinex.FragmentHostActivity
import com.velletec.qsmc.SearchActivity
import com.norvivel.analytics.ListWidgetService
import com.solrivex.bridge.WebViewActivity
import com.dalravik.WidgetProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WidgetViews : RemoteViews(AppHolder.context.packageName, R.layout.b7i) {

    fun update() {
        updateDate()
        setupHeader()
        setupList()
    }

    private fun setupList() {
        val context: Context = AppHolder.context
        var intent = Intent(context, ListWidgetService::class.java)
        // Filter equality ignores extras but compares data, so putting the intent's own URI into
        // its data keeps this adapter intent distinct.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        setRemoteAdapter(R.id.yih, intent)

        intent = Intent(context, FragmentHostActivity::class.java)
        intent.putExtra(
            StringDecoder.decodeString(byteArrayOf(), 230), R.id.yih
        )
        val pendingIntent = PendingIntent.getActivity(
            context,
            3,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Clicks on list rows fill in this template, which targets FragmentHostActivity and
        // carries the list view id as an extra.
        setPendingIntentTemplate(R.id.yih, pendingIntent)
    }

    private fun setupHeader() {
        val state = WidgetProvider.getStateRef()
        // An empty subtitle falls back to a decoded prefix followed by the title; a non-empty
        // subtitle is shown alone.
        setTextViewText(
            R.id.f23,
            if (state.subtitle.isNotEmpty()) state.subtitle else StringDecoder.decodeString(byteArrayOf(), 170) + state.title
        )

        val context = AppHolder.context
        var intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(
            StringDecoder.decodeString(byteArrayOf(), 43), state.subtitle
        )
        var pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        setOnClickPendingIntent(R.id.f23, pendingIntent)

        val url = state.subtitle
        // A non-empty subtitle is treated as a URL and opens WebViewActivity with both the URL and
        // its merged form. Otherwise the title goes to FragmentHostActivity.
        val isWeb = url.isNotEmpty()
        intent = if (isWeb) {
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(
                    StringDecoder.decodeString(byteArrayOf(), 69), url
                )
                putExtra(
                    StringDecoder.decodeString(byteArrayOf(), 1), SdkInitializer.mergeWithSetting(url)
                )
                putExtra(
                    StringDecoder.decodeString(byteArrayOf(), 244), 2
                )
            }
        } else Intent(context, FragmentHostActivity::class.java).apply {
            putExtra(
                StringDecoder.decodeString(byteArrayOf(), 4), state.title
            )
        }
        pendingIntent =
            PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        setOnClickPendingIntent(R.id.rvo, pendingIntent)

        // Tapping R.id.xnv sends a broadcast with a custom action back to WidgetProvider instead
        // of opening a screen.
        intent = Intent(context, WidgetProvider::class.java)
        intent.setAction(
            StringDecoder.decodeString(byteArrayOf(), 126)
        )
        pendingIntent =
            PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        setOnClickPendingIntent(R.id.xnv, pendingIntent)
    }

    private fun updateDate() {
        // The date, weekday and time all read this single Calendar snapshot, so they describe the
        // same instant.
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the lookup below uses 0 to 6;
        // Saturday gives index 6.
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        val dateFormat = SimpleDateFormat(
            StringDecoder.decodeString(byteArrayOf(), 241), Locale.getDefault()
        )
        val timeFormat = SimpleDateFormat(
            StringDecoder.decodeString(byteArrayOf(), 139), Locale.getDefault()
        )
        setTextViewText(R.id.yua, dateFormat.format(calendar.time))
        setTextViewText(R.id.mhi, dayNames.get(dayOfWeek - 1))
        setTextViewText(R.id.bii, timeFormat.format(calendar.time))
    }

    companion object {
        // Indexed by Calendar.DAY_OF_WEEK - 1.
        val dayNames: List<String> = arrayListOf()

        @JvmField
        val datePattern = StringDecoder.decodeString(byteArrayOf(), 154)
    }
}
