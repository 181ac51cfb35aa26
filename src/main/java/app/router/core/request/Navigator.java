/*
 * Dispatches a resolved module entry according to its type: type 1 starts an activity, types 2 and
 * 3 build a fragment or a view through the entry's factory and attach the request extras to it,
 * and type 4 creates a RequestListener and runs it through RequestRunnable on a thread picked by
 * the entry's thread mode. Built fragments and views are handed back through fields on the
 * RequestBuilder. Apart from a type outside 1 to 4, which does nothing, each branch ends by
 * calling RequestHolder.onResponse with a status string, or by calling DelayedScheduler.schedule
 * when the entry has showAd set and a callback was given.
 */
package app.router.core.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.util.StringDecoder;

import app.router.core.module.ComponentFactory;
import app.router.core.module.ModuleEntry;
import app.support.core.ThreadUtils;
import app.support.core.EventLogger;

public class Navigator {

    /**
     * 启动模块
     * @param request           处理对象
     * @param item              模块实体
     */
    public static void navigate(LoadRequestBuilder request, ModuleEntry item, RequestBuilder builder, RequestCallback listener) {
        // The dispatch is logged with the request key and module name before branching, so even an
        // unrecognised type leaves a record.
        EventLogger.log(StringDecoder.decodeString(new byte[]{}, 119), request.requestKey, item.getName());
        // A type outside 1 to 4 matches no case, so nothing is created and no response is reported
        // for the request.
        switch (item.type) {
            case 1:
                startActivity(request, item, builder, listener);
                break;
            case 2: {
                // The flag defaults to true when absent, so a fragment is built unless the caller
                // sets it to false; the response below is sent either way.
                if (request.extras.getBoolean(StringDecoder.decodeString(new byte[]{}, 163), true)) {
                    Object fragment = null;
                    ComponentFactory factory = item.factory;
                    if (factory != null) {
                        // Fragments are created without a context, so null is passed here, unlike
                        // the view branch.
                        fragment = factory.create(null);
                    }
                    // instanceof also rejects null, so a missing factory or a result of another
                    // type leaves builder.fragment unset.
                    if (fragment instanceof Fragment) {
                        (builder.fragment = (Fragment) fragment).setArguments(request.extras);
                    }
                }
                RequestHolder.onResponse(request, StringDecoder.decodeString(new byte[]{}, 91));
                break;
            }
            case 3: {
                if (request.extras.getBoolean(StringDecoder.decodeString(new byte[]{}, 92), true)) {
                    Object view = null;
                    ComponentFactory factory = item.factory;
                    if (factory != null) {
                        // Views are constructed with a Context, so the request's context is passed
                        // to the factory.
                        view = factory.create(request.getContext());
                    }
                    // A view has no arguments bundle, so the extras are stored as its tag instead.
                    if (view instanceof View) {
                        (builder.view = (View) view).setTag(request.extras);
                    }
                }
                RequestHolder.onResponse(request, StringDecoder.decodeString(new byte[]{}, 27));
                break;
            }
            case 4: {
                RequestListener runnable = null;
                ComponentFactory factory = item.factory;
                if (factory != null) {
                    runnable = (RequestListener) factory.create(null);
                }
                // Having no factory, or a factory that returns null, leads to the response in the
                // else branch.
                if (runnable != null) {
                    Handler handler = ThreadUtils.mainHandler;
                    // Mode 1 posts to the main thread, mode 2 may hand off to the executor, and
                    // any other mode runs inline on the calling thread.
                    switch (item.threadMode) {
                        case 1:
                            ThreadUtils.runOnMain(new RequestRunnable(item, request, runnable, builder, listener));
                            break;
                        case 2:
                            String threadName = StringDecoder.decodeString(new byte[]{}, 148);
                            // On the main thread, or on a thread whose name contains the decoded
                            // name, the work is submitted to the executor; on any other thread it
                            // runs inline right away.
                            if (Thread.currentThread() == Looper.getMainLooper().getThread() || Thread.currentThread().getName().contains(threadName)) {
                                ThreadUtils.executor.submit(new RequestRunnable(item, request, runnable, builder, listener));
                            } else {
                                new RequestRunnable(item, request, runnable, builder, listener).run();
                            }
                            break;
                        default:
                            new RequestRunnable(item, request, runnable, builder, listener).run();
                    }
                } else {
                    RequestHolder.onResponse(request, StringDecoder.decodeString(new byte[]{}, 29));
                }
                break;
            }
        }
    }

    /**
     * 启动窗体
     * @param request           处理对象
     * @param item              模块实体
     * @param listener          回调对象
     */
    private static void startActivity(LoadRequestBuilder request, ModuleEntry item, RequestBuilder builder, RequestCallback listener) {
        // A prebuilt intent on the entry takes priority; otherwise an explicit intent to
        // targetClass is built, and with neither the request is answered and nothing starts.
        Context context = request.getContext();
        Intent intent = item.intent;
        if (intent == null) {
            intent = new Intent();
            if (item.targetClass != null) {
                intent.setClass(context, item.targetClass);
            } else {
                RequestHolder.onResponse(request, StringDecoder.decodeString(new byte[]{}, 29));
                return;
            }
        }

        // 设置启动的flag
        if (request.extras.containsKey(StringDecoder.decodeString(new byte[]{}, 254))) {
            // setFlags replaces any flags already on the entry's intent.
            intent.setFlags(request.extras.getInt(StringDecoder.decodeString(new byte[]{}, 222)));
        }
        // This check comes after setFlags, so caller flags cannot drop NEW_TASK, which is needed
        // when starting from a non-Activity context.
        boolean fromActivity = context instanceof Activity;
        if (!fromActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // 将参数和requestKey放入intent
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 199), request.requestKey);
        // putExtras runs after the request key is put, so an extras entry with the same key would
        // replace it.
        intent.putExtras(request.extras);
        boolean hasRequestCode = request.extras.containsKey(StringDecoder.decodeString(new byte[]{}, 139));
        // Without a code in extras, 1024 is used; for example, a SimpleRequestCallback with no
        // code still starts for a result with 1024.
        int requestCode = hasRequestCode ? request.extras.getInt(StringDecoder.decodeString(new byte[]{}, 166)) : 1024;
        // A result is requested only from an Activity context; every other case starts the
        // activity plainly with an options bundle read from the intent.
        if (fromActivity && listener instanceof RequestCallback.SimpleRequestCallback) {
            ActivityResultHelper.startActivityForResult((Activity) context, intent, requestCode, (RequestCallback.SimpleRequestCallback) listener);
        } else if (fromActivity && hasRequestCode) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, intent.getBundleExtra(StringDecoder.decodeString(new byte[]{}, 117)));
        } else {
            ContextCompat.startActivity(context, intent, intent.getBundleExtra(StringDecoder.decodeString(new byte[]{}, 167)));
        }

        // 执行转场动画
        int[] transitionAnim = request.extras.getIntArray(StringDecoder.decodeString(new byte[]{}, 198));
        // The animation needs exactly two ids, enter then exit, and applies only when the context
        // is an Activity.
        if (fromActivity && transitionAnim != null && transitionAnim.length == 2) {
            ((Activity) context).overridePendingTransition(transitionAnim[0], transitionAnim[1]);
        }

        // 根据配置延迟回调或直接回调
        if (item.showAd && listener != null) {
            EventLogger.logRequest(StringDecoder.decodeString(new byte[]{}, 169), request.requestKey);
            DelayedScheduler.schedule(request);
        } else {
            RequestHolder.onResponse(request, StringDecoder.decodeString(new byte[]{}, 255));
        }
    }
}
