/*
 * Helpers for views and screens. The main one puts a ContentWrapperLayout between a view and its
 * parent, in the same slot. The activity and fragment helpers find the root view to wrap, and the
 * fragment helper removes the wrapper again on ON_DESTROY. Other helpers add debounced clicks, run
 * code on the main thread, check the network, and set text while swallowing errors.
 */
package app.toast.layout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.core.format.codec.MessageDecoder
import com.app.util.StringDecoder
import java.util.concurrent.TimeUnit

fun wrapActivityContent(activity: Activity): ContentWrapperLayout {
    // Takes the first child of the content frame, which is the layout set through setContentView.
    val content = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
    return wrapView(content)
}
fun wrapFragmentView(fragment: Fragment): ContentWrapperLayout {
    // The fragment's view must already exist; calling this before it is created throws on the !!
    // assertion.
    val view = fragment.view!!
    val wrapper = wrapView(view)
    // Observes the fragment's own lifecycle: on ON_DESTROY it detaches the wrapper from its parent
    // and unregisters itself so it fires only once.
    fragment.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                val parent = wrapper.parent as ViewGroup
                parent.removeView(wrapper)
                fragment.lifecycle.removeObserver(this)
            }
        }
    })
    return wrapper
}


fun wrapView(view: View): ContentWrapperLayout {
    // Wrapping twice returns the existing wrapper instead of nesting a second one.
    if (view.parent is ContentWrapperLayout) { // check if it's already wrapped
        return view.parent as ContentWrapperLayout
    } else if (view.parent is ViewPager || view.parent is RecyclerView) {
        throw UnsupportedOperationException(
            MessageDecoder.decodeWith(
                byteArrayOf(),
                240,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 103)).append(view)
            )
        )
    }
    // The index and layout params are read before removal so the wrapper takes the view's exact
    // slot; a view at index 2 leaves its wrapper at index 2 with the same params.
    val parent = view.parent as ViewGroup
    val indexOfChild = parent.indexOfChild(view)
    val layoutParams = view.layoutParams
    // The wrapper copies the view's id, so lookups by that id from above reach the wrapper first.
    val wrapper = ContentWrapperLayout(view.context).apply {
        id = view.id
    }
    // The view must leave its parent before it can be added to the wrapper, since a view with a
    // parent cannot be added again.
    parent.removeView(view)
    parent.addView(wrapper, indexOfChild, layoutParams)
    wrapper.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
    wrapper.setContent(view)
    return wrapper
}


fun inflateView(context: Context, @LayoutRes resId: Int, parent: ViewGroup, attachToRoot: Boolean): View {
    val layoutInflater = LayoutInflater.from(context)
    val inflate = layoutInflater.inflate(resId, parent, attachToRoot)
    return inflate
}

fun View.setOnDebouncedClickListener(
    delayMs: Long = 500L,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    action: (View) -> Unit
) {
    setOnClickListener(
        DebouncedClickListener(
            delayMs=delayMs,
            timeUnit=timeUnit,
            action = action
        )
    )
}

fun runOnMainThread(action: () -> Unit) {
    // On the main thread the action runs right away; from another thread it is posted and the
    // caller does not wait for it.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        // Already on the main thread
        action.invoke()
    } else {
        // Post to the main thread's message queue
        Handler(Looper.getMainLooper()).post {
            action.invoke()
        }
    }
}


@SuppressLint("MissingPermission")
fun isNetworkAvailable(context: Context?): Boolean {
    if (context == null) return false
    // A null active network gives false, as does a missing context.
    return (context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 212)) as ConnectivityManager)
        .activeNetworkInfo?.run { isAvailable }
        ?: kotlin.run { false }
}


fun Activity.setActivityText(@IdRes id: Int,text:String){
    try {
        val textViewText =findViewById<TextView>(id)
        // A missing id leaves nothing changed, and any exception is printed and swallowed.
        textViewText?.text=text
    }catch (e: Exception){
        e.printStackTrace()
    }
}
/**
 * Returns null when the id is not found or the lookup throws.
 */
fun <T : View> View.findViewSafe(@IdRes id: Int): T? = try {
    this.findViewById<View>(id) as? T
} catch (e: Exception) {
    e.printStackTrace()
    null
}
fun View.setViewText(@IdRes id: Int,text:String){
    try {
        val textViewText =findViewById<TextView>(id)
        textViewText?.text=text
    }catch (e: Exception){
        e.printStackTrace()
    }
}
