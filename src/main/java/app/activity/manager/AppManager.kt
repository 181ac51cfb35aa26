/*
 * Keeps a process-wide record of live activities and of foreground state, plus helpers for
 * navigation, fragments, the keyboard and process checks that build on that record. setup stores
 * the Application and registers ActivityTracker, so each created activity is pushed onto
 * activityStack and removed when destroyed. It also attaches AppLifecycleObserver to the process
 * lifecycle, which flips foregroundLiveData on start and stop. getTopActivity reads the newest
 * surviving activity from that stack, and startActivity and the current-activity checks all depend
 * on it. setup must run before app(), getContext() or isAppForeground, because they read the
 * lateinit application.
 */
package app.activity.manager

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.common.string.StringBuilderFactory
import app.support.log.core.impl.Logger2
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import java.security.NoSuchAlgorithmException
import java.util.Stack

class AppManager {

    companion object AppUtils {
        /**
         * Assigned only in setup; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var application: Application

        private var debug = false
        /**
         * Ordered by creation, not by resume, so the last element is the newest activity not yet
         * destroyed, which need not be the one on screen if an older activity was brought forward.
         */
        private val activityStack = Stack<Activity>()
        /**
         * Seeded in setup and afterwards written only by AppLifecycleObserver; outside code sees
         * it read-only through foregroundLiveData.
         */
        private val foregroundState = MutableLiveData<Boolean>()

        val foregroundLiveData: LiveData<Boolean> = foregroundState

        /**
         * 初始化应用管理器
         * @param debug 是否开启调试模式
         * @param application 应用实例
         */
        fun setup(debug: Boolean, application: Application) {
            // The application must be stored before the isAppForeground call below, which reads it
            // through app().
            this.application = application
            this.debug = debug
            application.registerActivityLifecycleCallbacks(ActivityTracker())
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
            // LiveData value assignment must happen on the main thread, so setup has to be called
            // there; this gives observers an initial value before the first lifecycle event
            // arrives.
            foregroundState.value = isAppForeground(application)
        }

        fun app(): Application {
            return application
        }

        /** The application, as the widget launch screen reads it. */
        fun getContext(): Application = application

        /**
         * Finds the running-process entry whose pid matches this process and reports whether its
         * name equals the package name; returns false when no entry matches.
         */
        private fun isMainProcess(
            application: Application
        ): Boolean {
            val pid =
                Process.myPid()
            val manager = application.getSystemService(StringDecoder.decodeString(byteArrayOf(), 173)) as ActivityManager
            manager.runningAppProcesses.forEach {
                if (it.pid == pid) {
                    return application.packageName == it.processName
                }
            }
            return false
        }

        /**
         * 获取资源id
         */
        fun getResourceId(
            context: Context,
            type: String,
            name: String
        ): Int {
            // Stays 0 when the resource class, the matching inner class or the field is not found,
            // or when reflection throws.
            var id = 0
            try {
                val clazz =
                    Class.forName(context.packageName + StringDecoder.decodeString(byteArrayOf(), 108))
                // 获取所有的内部类
                val classes = clazz.classes
                var innerClazz: Class<*>? = null
                // 找到具体哪个资源类
                for (innerOne in classes) {
                    // Splits each inner class name on a delimiter from StringDecoder and compares
                    // the second part with type; a name yielding fewer than two parts throws, and
                    // the catch below then leaves the result at 0.
                    val s = innerOne.name.split(StringDecoder.decodeString(byteArrayOf(), 89).toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (s[1] == type) {
                        innerClazz = innerOne
                        break
                    }
                }
                if (innerClazz != null) {
                    // 获取类属性的id
                    id = innerClazz.getField(name).getInt(innerClazz)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return id
        }


        /**
         * 跳转Activity
         */
        fun startActivity(c: Class<*>) {
            // Does nothing when no activity is alive. NEW_TASK together with CLEAR_TASK clears the
            // existing task before launching, so the new activity becomes the task's root.
            getTopActivity()?.let {
                it.startActivity(
                    Intent(it, c)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }

        /**
         * 完全退出应用
         */
        fun exitApp() {
            // Requests a collection, then kills this process at once; no activity is finished
            // first, so no lifecycle callbacks such as onDestroy run.
            Runtime.getRuntime().gc()
            Process.killProcess(Process.myPid())
        }

        fun getTopActivity(): Activity? {
            // Returns null for an empty stack instead of letting lastElement throw
            // NoSuchElementException.
            return activityStack.takeIf { it.isNotEmpty() }?.lastElement()
        }

        fun isCurrentActivity(
            activity: Activity
        ): Boolean {
            // Compares class names, so any instance of the top activity's class counts; for
            // example, a different MainActivity instance still yields true. With no live activity
            // the result is false.
            return getTopActivity()?.run { activity.javaClass.name == javaClass.name } == true
        }

        fun isCurrentActivityContaining(
            vararg activity: String
        ): Boolean {
            // True when the top activity's fully qualified class name contains any given
            // substring; for example, app.ui.MainActivity with arguments "Main" and "Login" gives
            // true. No arguments or no live activity gives false.
            return getTopActivity()?.let {
                val containers = mutableListOf<String>()
                for (s in activity) {
                    val name = it.javaClass.name
                    if (name.contains(s)) {
                        containers.add(s)
                    }
                }
                return@let containers.isNotEmpty()
            } ?: false
        }


        /**
         * 结束指定的Activity
         */
        fun finishActivitiesOf(list: List<Class<*>>) {
            // Iterates a shallow copy, so removals the tracker makes from activityStack during the
            // loop cannot disturb the iteration.
            val clone = activityStack.clone()
            for (activity in clone as Stack<Activity>) {
                LogWrapper.logError(StringDecoder.decodeString(byteArrayOf(), 231) + activity.javaClass.name + "]")
                // isInstance also matches subclasses, so passing a base class finishes every live
                // activity derived from it.
                val any = list.find {
                    it.isInstance(activity)
                }
                if (any != null) {
                    LogWrapper.logError(StringDecoder.decodeString(byteArrayOf(), 105))
                    activity.finish()
                }
            }
        }

        fun hideKeyboard(activity: Activity?) {
            if (activity != null && activity.currentFocus != null) {
                // Hiding is skipped only when the whole soft input mode value equals 2; any extra
                // bits combined into the mode make it unequal.
                if (activity.window.attributes.softInputMode != 2) {
                    val inputMethodManager =
                        activity.getSystemService(StringDecoder.decodeString(byteArrayOf(), 26)) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        2
                    )
                }
            }
        }

        fun navigateTo(
            path: String,
            bundle: Bundle? = null
        ) {
            ARouter.getInstance()
                .build(path)
                .with(bundle)
                .navigation()
        }

        fun addFragment(
            activity: FragmentActivity,
            fragment: Fragment,
            bundle: Bundle? = null,
            addToBack: Boolean = false
        ) {
            // The tag is the fragment's simple class name, so a second fragment of the same class,
            // or of another class with the same simple name, is silently not added.
            if (activity.supportFragmentManager.findFragmentByTag(fragment.javaClass.simpleName) != null) return
            val transaction = activity.supportFragmentManager.beginTransaction()
            // Enter and pop-exit animations come from app resources; exit and pop-enter are 0,
            // meaning no animation.
            transaction.setCustomAnimations(R.anim.xy9, 0, 0, R.anim.u6x)
            bundle?.let { fragment.arguments = it }
            // Adds on top of the activity's content root rather than replacing it, so earlier
            // fragments stay underneath.
            transaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
            // With the transaction on the back stack, the back key pops it; without it, the
            // fragment stays until it is removed explicitly.
            if (addToBack) transaction.addToBackStack(null)
            transaction.commit()
        }

        fun isAppBackground(
            context: Context
        ): Boolean {
            val runningAppProcesses =
                (context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 204)) as ActivityManager).runningAppProcesses
            StringDecoder.decodeString(byteArrayOf(), 117)
            // 以最后一个同名进程的重要性为准
            var isBackground = true
            for (appProcess in runningAppProcesses) {
                if (appProcess.processName == context.packageName) {
                    // Importance of exactly 100 or 200 counts as not in background, and any other
                    // value as background; with no entry matching the package, the method returns
                    // true.
                    isBackground = !(appProcess.importance == 100 || appProcess.importance == 200)
                }
            }
            return isBackground
        }

        fun isAppForeground(
            context: Context
        ): Boolean {
            val manager =
                (context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 92)) as ActivityManager)
            // Uses the stored application's package name, not that of context, so setup must have
            // run first.
            val packageName = app().packageName
            val appProcesses = manager.runningAppProcesses
            // A null or empty process list counts as not in foreground.
            if (appProcesses == null || appProcesses.isEmpty()) {
                return false
            }
            var isForeground = false
            for (appProcess in appProcesses) {
                // Any matching entry with foreground importance makes the result true, and later
                // entries cannot reset it.
                if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isForeground = true
                }
            }
            return isForeground
        }

        /**
         * Unlike addFragment, this adds to the back stack by default.
         */
        fun addFragmentByRoute(
            activity: FragmentActivity,
            path: String,
            bundle: Bundle? = null,
            addToBack: Boolean = true
        ) {
            try {
                // An unknown route or a non-Fragment target makes the cast below throw; the error
                // is logged and no fragment is added.
                val navigation = ARouter.getInstance().build(path).navigation()
                addFragment(activity, (navigation) as Fragment, bundle, addToBack)
            } catch (e: Exception) {
                Logger2.logError(
                    StringDecoder.decodeString(byteArrayOf(), 157),
                    e.message.toString()
                )
            }
        }

        /**
         * Returns whatever LicenseChecker.isLicensed reports; the declared exceptions are for Java
         * callers.
         */
        @Throws(ClassNotFoundException::class, NoSuchAlgorithmException::class)
        fun verifyIntegrity(): Boolean = LicenseChecker.isLicensed()
    }

    /**
     * Only creation and destruction change activityStack; the other callbacks just log the
     * activity's simple name after a bracket.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            activityStack.add(activity)
            LogWrapper.logError(
                StringBuilderFactory.startingWith('[')
                    .append(activity.javaClass.simpleName)
                    .append(StringDecoder.decodeString(byteArrayOf(), 244))
                    .toString()
            )
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removes the first element equal to this activity; an activity created before setup
            // registered the tracker was never pushed, so nothing is removed.
            activityStack.remove(activity)
            LogWrapper.logError(
                StringBuilderFactory.startingWith('[')
                    .append(activity.javaClass.simpleName)
                    .append(StringDecoder.decodeString(byteArrayOf(), 203))
                    .toString()
            )
        }

        override fun onActivityStarted(activity: Activity) {
            LogWrapper.logError(
                StringBuilderFactory.startingWith('[')
                    .append(activity.javaClass.simpleName)
                    .append(StringDecoder.decodeString(byteArrayOf(), 132))
                    .toString()
            )
        }

        override fun onActivityStopped(activity: Activity) {
            LogWrapper.logError(
                StringBuilderFactory.startingWith('[')
                    .append(activity.javaClass.simpleName)
                    .append(StringDecoder.decodeString(byteArrayOf(), 86))
                    .toString()
            )
        }

        override fun onActivityPaused(activity: Activity) {
            LogWrapper.logError(
                StringBuilderFactory.startingWith('[')
                    .append(activity.javaClass.simpleName)
                    .append(StringDecoder.decodeString(byteArrayOf(), 219))
                    .toString()
            )
        }

        override fun onActivityResumed(activity: Activity) {
            LogWrapper.logError(
                StringBuilderFactory.startingWith('[')
                    .append(activity.javaClass.simpleName)
                    .append(StringDecoder.decodeString(byteArrayOf(), 162))
                    .toString()
            )
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
            LogWrapper.logError(
                StringBuilderFactory.startingWith('[')
                    .append(activity.javaClass.simpleName)
                    .append(StringDecoder.decodeString(byteArrayOf(), 113))
                    .toString()
            )
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP after the
     * last one stops, so these methods track the whole app rather than single activities.
     */
    class AppLifecycleObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            foregroundState.value = false
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            foregroundState.value = true
        }
    }
}
