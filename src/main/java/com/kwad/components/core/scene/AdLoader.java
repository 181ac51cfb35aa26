/*
 * Requests ads for a scene and passes the results to a LoadListener on the UI thread.
 * loadAggregation and loadSingle fix the ad style, count and item type. loadAds then prepares a
 * copy of the scene and sends the request through requestAds. On success it wraps each returned
 * template in an AdItem and reports the first template's load time to AdLoadMonitor. Empty results
 * and network failures both reach the listener's onError.
 */
package com.kwad.components.core.scene;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.monitor.AdLoadMonitor;
import com.kwad.components.core.request.AdLoadCallback;
import com.kwad.components.core.request.AdRequest;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.requester.AdRequester;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.NetRequest;
import com.kwad.sdk.core.network.RequestListener;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.BaseResultData;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.HandlerHelper;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

public final class AdLoader {
    private static int defaultAdNum = 12;
    private static int aggregationNum = 4;
    private static int singleNum = 1;

    /**
     * These callbacks run on the UI thread. On success, onRequestResult gets the number of
     * templates and onAdLoaded gets the wrapped items; on failure, only onError is called.
     */
    public interface LoadListener {
        void onAdLoaded(@Nullable List<AdItem> items);

        void onError(int code, String message);

        void onRequestResult(int count);
    }

    /**
     * adStyle and adNum are set on the object returned by sceneImpl.clone(), not on sceneImpl
     * itself. The start time comes from elapsedRealtime, which is unaffected by wall-clock
     * changes, so the duration reported later stays consistent.
     */
    private static void loadAds(int adStyle, int adNum, @NonNull SceneImpl sceneImpl, final int itemType, final LoadListener loadListener) {
        SceneImpl clone = sceneImpl.clone();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        clone.setAdStyle(adStyle);
        clone.setAdNum(adNum);
        requestAds(new ImpInfo(clone), null, false, true, new AdLoadCallback() {
            @Override // com.kwad.components.core.request.AdLoadCallback
            public final void onResult(@NonNull final AdResultData adResultData) {
                // A Throwable thrown by the listener's onRequestResult is logged rather than
                // propagated out of this task; the item delivery below is posted as a separate
                // task.
                HandlerHelper.runOnUiThread(new Task() {
                    @Override // com.kwad.sdk.utils.Task
                    public final void doTask() {
                        try {
                            loadListener.onRequestResult(adResultData.getAdTemplateList().size());
                        } catch (Throwable t) {
                            Logger2.printStackTraceOnly(t);
                        }
                    }
                });
                HandlerHelper.runOnUiThread(new Task() {
                    @Override // com.kwad.sdk.utils.Task
                    public final void doTask() {
                        // The load time is reported after the listener has received the items,
                        // measured from the start time captured in loadAds.
                        loadListener.onAdLoaded(AdLoader.wrapTemplates(adResultData.getAdTemplateList(), itemType));
                        AdLoader.reportDuration(adResultData, elapsedRealtime);
                    }
                });
            }

            @Override // com.kwad.components.core.request.AdLoadCallback
            public final void onError(final int code, final String message) {
                HandlerHelper.runOnUiThread(new Task() {
                    @Override // com.kwad.sdk.utils.Task
                    public final void doTask() {
                        Logger2.w(StringDecoder.decodeString(new byte[]{}, 225), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 81)).append(String.format(StringDecoder.decodeString(new byte[]{}, 205), Integer.valueOf(code), message)).toString());
                        loadListener.onError(code, message);
                    }
                });
            }
        }, false);
    }

    /**
     * Each request is built from the given ImpInfo with request type 1. Network errors are
     * forwarded unchanged, and successful responses pass through handleSuccess before they reach
     * callback.
     */
    private static void requestAds(final ImpInfo impInfo, List<String> list, boolean firstFlag, boolean secondFlag, @NonNull final AdLoadCallback callback, boolean thirdFlag) {
        new AdRequester(impInfo) {
            @Override // com.kwad.components.core.requester.AdRequester
            @NonNull
            public final NetRequest createRequest() {
                return buildRequest();
            }

            @Override // com.kwad.components.core.requester.AdRequester
            @NonNull
            public final AdRequest buildRequest() {
                AdRequest request = new AdRequest(impInfo, (List) null, false, null);
                request.setRequestType(1);
                return request;
            }
        }.request(new RequestListener() {
            private void handleError(int code, String message) {
                callback.onError(code, message);
            }

            private void handleSuccess(@NonNull AdResultData adResultData) {
                // A response with no ad data becomes an error with the RESULT_DATA_EMPTY code. Its
                // message is the response's testErrorMsg when that is non-empty, and otherwise the
                // code's default message.
                if (adResultData.isAdResultDataEmpty() && !false) {
                    ErrorCodes emptyError = ErrorCodes.RESULT_DATA_EMPTY;
                    callback.onError(emptyError.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? emptyError.msg : adResultData.testErrorMsg);
                    return;
                }
                callback.onResult(adResultData);
            }

            @Override // com.kwad.sdk.core.network.RequestListener
            public final void onError(@NonNull NetRequest request, int code, String message) {
                handleError(code, message);
            }

            @Override // com.kwad.sdk.core.network.RequestListener
            public final void onSuccess(@NonNull NetRequest request, @NonNull BaseResultData data) {
                // The cast relies on the response to this request being an AdResultData; any other
                // type throws ClassCastException here.
                handleSuccess((AdResultData) data);
            }
        });
    }

    /**
     * The duration runs from startTime to now in elapsedRealtime milliseconds and is attributed to
     * the first template only. An empty list or a null first entry reports nothing.
     */
    private static void reportLoadTime(AdResultData adResultData, long startTime) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        if (adResultData.getAdTemplateList().size() > 0) {
            AdTemplate adTemplate = adResultData.getAdTemplateList().get(0);
            if (adTemplate == null) {
                return;
            }
            AdLoadMonitor.getInstance().reportWaitDuration(adTemplate, elapsedRealtime);
        }
    }

    /**
     * Aggregation loads use ad style 15, request aggregationNum ads (initially 4) and tag every
     * item as AGGREGATION.
     */
    public static void loadAggregation(@NonNull SceneImpl sceneImpl, LoadListener loadListener) {
        loadAds(15, aggregationNum, sceneImpl, AdItemType.AGGREGATION, loadListener);
    }

    /**
     * Templates are wrapped in list order, all with the same itemType; an empty list gives an
     * empty result.
     */
    private static List<AdItem> buildTemplateList(List<AdTemplate> list, int itemType) {
        ArrayList<AdItem> arrayList = new ArrayList<>();
        for (AdTemplate adTemplate : list) {
            arrayList.add(new AdItem(adTemplate, itemType));
        }
        return arrayList;
    }

    /**
     * Single loads use ad style 17, request singleNum ads (initially 1) and tag items as SINGLE.
     */
    public static void loadSingle(@NonNull SceneImpl sceneImpl, LoadListener loadListener) {
        loadAds(17, singleNum, sceneImpl, AdItemType.SINGLE, loadListener);
    }

    /**
     * The parameter and return type are raw List types, so element types are not checked at
     * compile time.
     */
    public static List wrapTemplates(List list, int itemType) {
        return buildTemplateList(list, itemType);
    }

    public static void reportDuration(AdResultData adResultData, long startTime) {
        reportLoadTime(adResultData, startTime);
    }
}
