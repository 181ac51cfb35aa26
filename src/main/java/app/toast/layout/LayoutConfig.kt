/*
 * Keeps process-wide layout resources, two id arrays and three nullable view binders, all of which
 * configure sets when the object is first accessed. configure installs a title binder that passes
 * data.toString() with R.id.bhn to setViewText, an empty body binder, and a footer binder that
 * does the same with R.id.fhg. Calling configure again resets all of these values.
 */
package app.toast.layout

import android.view.View
import androidx.annotation.LayoutRes
import com.dlsj.ydqxz.R

object LayoutConfig {

    var titleBinder: ((View, Any?) -> Unit)? = null
    var bodyBinder: ((View, Any?) -> Unit)? = null
    var footerBinder: ((View, Any?) -> Unit)? = null

    @LayoutRes var primaryLayoutRes: Int = -1
    @LayoutRes var secondaryLayoutRes: Int = -1
    @LayoutRes var tertiaryLayoutRes: Int = -1

    var firstIds = intArrayOf()
    var secondIds = intArrayOf()

    init {
        configure()

    }

    fun configure() {
        primaryLayoutRes=R.layout.weu
        secondaryLayoutRes=R.layout.dv1
        tertiaryLayoutRes=R.layout.p85
        secondIds= intArrayOf(R.id.bhn,R.id.bhn)
        firstIds= intArrayOf(R.id.gou,R.id.fhg)
        registerTitleBinder { view, data ->
            (data as? Any)?.let {
                setViewText(view, R.id.bhn, it.toString())
            }
        }

        registerBodyBinder { _, _ -> }

        registerFooterBinder { view, data ->
            (data as? Any)?.let {
                setViewText(view, R.id.fhg, it.toString())
            }
        }
    }

    fun registerTitleBinder(binder: (View, Any?) -> Unit) {
        titleBinder = binder
    }

    fun registerBodyBinder(binder: (View, Any?) -> Unit) {
        bodyBinder = binder
    }

    fun registerFooterBinder(binder: (View, Any?) -> Unit) {
        footerBinder = binder
    }
}
