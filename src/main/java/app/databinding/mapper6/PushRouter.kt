/*
 * Intercepts activity launches. handleIntent forwards the incoming intent's data URI to
 * HostActivity, while handleFallbackIntent tries to pin a widget on Android O and later. The
 * target class is WidgetLaunchActivity, the interceptor is always enabled, and checkAsync never
 * calls its callback.
 */
package app.databinding.mapper6

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import app.intercept.activity.ActivityInterceptor
import app.state.event.Callback2
import widget.init.WidgetInitializer
import app.lib.support.base.util.log.Logger2
import com.app.util.StringDecoder
import com.ar.zalrefen.WidgetLaunchActivity
import com.app.host.HostActivity

class PushRouter : ActivityInterceptor {

    override fun handleFallbackIntent(context: Context, intent: Intent?): Int {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 249))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WidgetInitializer.tryPinWidget(context)
            // This returns 0 after the pin attempt and -1 on older versions, where no pin is
            // attempted.
            return 0
        }
        return -1
    }

    override fun getTargetClass(): Class<*> {
        return WidgetLaunchActivity::class.java
    }

    override fun handleIntent(context: Context, originalIntent: Intent?): Int {
        val intent = Intent(context, HostActivity::class.java)
        originalIntent?.data?.let { intent.data = it }

        if (context is Application) {
            // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK;
            // other contexts keep the default flags.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(intent)
        return 0
    }

    override fun checkAsync(context: Context, callback: Callback2<Boolean>) = Unit

    override fun isEnabled(): Boolean = true
}
