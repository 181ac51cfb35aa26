/*
 * Turns ad lifecycle moments into ReportEvent objects keyed by a numeric event id and submits each
 * through ReportManager.report. Clicks, blocks, display, close, skip, errors, timings, proxy,
 * scene and configuration data are all handled this way. Events tied to an ad are built by
 * createTemplateEvent, which hands the AdTemplate to the ReportEvent constructor. The others use
 * createEvent, which takes only the id. Most methods fill a few public event fields and report at
 * once. The two trace methods do nothing unless ConfigManager enables trace reporting, and
 * reportDeviceInfo runs its collection on TaskExecutor at most once. The static deviceInfoReported
 * flag is the only state the methods share.
 */
package com.kwad.components.core.report;

import android.content.Context;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.components.core.proxy.model.ProxyEvent;
import com.kwad.sdk.collector.InfoCollector;
import com.kwad.sdk.components.ComponentProvider;
import com.kwad.sdk.components.CollectorComponent;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.core.report.ReportEvent;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwad.sdk.utils.AdClickUtils;
import com.kwad.sdk.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {
    /**
     * Set to true before the background task is queued and never reset in this class. Later
     * reportDeviceInfo calls therefore do nothing, even if the first task failed.
     */
    private static boolean deviceInfoReported = false;

    /**
     * Holder idiom: the JVM creates INSTANCE when this nested class is first initialised, which
     * happens on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final AdEventReporter INSTANCE = new AdEventReporter();

        public static AdEventReporter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The instance methods read no instance fields, so the single shared instance carries no state
     * of its own.
     */
    public static AdEventReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Event 104. The click time comes from AdClickUtils for this template, while the duration and
     * source come from the caller.
     */
    public final void reportClickTime(@NonNull AdTemplate adTemplate, long clickDuration, int adClickSource) {
        ReportEvent event = createTemplateEvent(104L, adTemplate);
        event.clickTime = AdClickUtils.getClickTime(adTemplate);
        event.clickDuration = clickDuration;
        event.clickSource = adClickSource;
        ReportManager.report(event);
    }

    public final void reportBlock(@NonNull AdTemplate adTemplate, long startTime, long endTime, int eventSource) {
        // Event 10203 stores the start time, the endTime argument as blockDuration, and the
        // source.
        ReportEvent event = createTemplateEvent(10203L, adTemplate);
        event.blockStartTime = startTime;
        event.blockDuration = endTime;
        event.blockSource = eventSource;
        ReportManager.report(event);
    }

    public final void reportEvent(ProxyEvent proxyEvent) {
        // Event 10215 is not tied to an ad template. It copies the four proxy fields, so
        // proxyEvent must be non-null.
        ReportEvent event = createEvent(10215L);
        event.proxyType = proxyEvent.proxyType;
        event.proxyState = proxyEvent.proxyState;
        event.proxyDetail = proxyEvent.proxyDetail;
        event.proxyResult = proxyEvent.proxyResult;
        ReportManager.report(event);
    }

    public final void reportTimestamp(long posId, int adOpenType) {
        // When trace reporting is off, the method returns before any event is built.
        if (!ConfigManager.isTraceReportEnabled()) {
            return;
        }
        ReportEvent event = createEvent(20000L);
        event.timestamp = System.currentTimeMillis();
        event.openType = adOpenType;
        event.posId = posId;
        // A fixed version constant is sent with every trace event, just as in reportTrace.
        event.versionCode = 3037200;
        ReportManager.report(event);
    }

    public final void reportTypeList(boolean requestStart, List<Integer> list) {
        ReportEvent event = createEvent(10204L);
        event.requestStart = requestStart;
        // typeList is only set for a non-empty list, so an empty list still reports event 10204
        // without it. A null list throws at size().
        if (list.size() > 0) {
            JSONArray adJsonArray = new JSONArray();
            for (Integer value : list) {
                adJsonArray.put(value);
            }
            event.typeList = adJsonArray;
        }
        ReportManager.report(event);
    }

    /**
     * Public and static, so the anonymous task in reportDeviceInfo can also use it.
     */
    public static ReportEvent createEvent(long eventId) {
        return new ReportEvent(eventId);
    }

    private static ReportEvent createTemplateEvent(long eventId, AdTemplate adTemplate) {
        return new ReportEvent(eventId, adTemplate);
    }

    public final void reportCount(AdTemplate adTemplate, int flowLevel) {
        ReportEvent event = createTemplateEvent(10108L, adTemplate);
        event.flowLevel = flowLevel;
        ReportManager.report(event);
    }

    public final void reportDisplay(@NonNull AdTemplate adTemplate) {
        // Event 10007 carries nothing beyond what the template constructor fills.
        ReportManager.report(createTemplateEvent(10007L, adTemplate));
    }

    public final void reportEventLevel(int adEventFlowLevel) {
        ReportEvent event = createEvent(10107L);
        event.flowLevel = adEventFlowLevel;
        ReportManager.report(event);
    }

    public final void reportEventType(int adEventFlowType) {
        ReportEvent event = createEvent(10104L);
        event.flowType = adEventFlowType;
        ReportManager.report(event);
    }

    public final void reportJsonValue(@NonNull JSONObject adJsonObject, int adEventFlowTotal) {
        ReportEvent event = createEvent(10201L);
        // Puts the total into the caller's JSON object under a decoded key. That same object, not
        // a copy, is then stored as extraJson.
        JsonUtils.putValue(adJsonObject, StringDecoder.decodeString(new byte[]{}, 178), adEventFlowTotal);
        event.extraJson = adJsonObject;
        ReportManager.report(event);
    }

    public final void reportTrace(@NonNull AdTemplate adTemplate, int adOpenType) {
        // Same gate as reportTimestamp. Here the posId and trace come from the template instead of
        // the caller.
        if (!ConfigManager.isTraceReportEnabled()) {
            return;
        }
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        ReportEvent event = createEvent(20000L);
        event.timestamp = System.currentTimeMillis();
        event.openType = adOpenType;
        event.trace = adInfo.trace;
        event.versionCode = 3037200;
        event.posId = AdTemplateHelper.getPosId(adTemplate);
        ReportManager.report(event);
    }

    /**
     * Used only by reportWithMessage; the message goes to the three-argument ReportEvent
     * constructor.
     */
    private static ReportEvent createEventWithMessage(long eventId, AdTemplate adTemplate, String message) {
        return new ReportEvent(eventId, adTemplate, message);
    }

    public final void reportArray(@NonNull JSONArray expeTypeArray) {
        ReportEvent event = createEvent(10200L);
        event.expeTypeArray = expeTypeArray;
        ReportManager.report(event);
    }

    public final void reportClose(@NonNull AdTemplate adTemplate) {
        ReportManager.report(createTemplateEvent(10208L, adTemplate));
    }

    public final void reportDeviceInfo() {
        // The check and set happen on the calling thread. Info collection and the report run later
        // on TaskExecutor, off the caller's thread.
        if (!deviceInfoReported) {
            deviceInfoReported = true;
            TaskExecutor.execute(new Task() {
                @Override
                public final void doTask() {
                    // Event id 8 carries whatever InfoCollector.collectInfo returns at the time
                    // the task runs.
                    ReportEvent createEvent = AdEventReporter.createEvent(8L);
                    createEvent.collectedInfo = InfoCollector.collectInfo();
                    ReportManager.report(createEvent);
                }
            });
        }
    }

    public final void reportError(@NonNull AdTemplate adTemplate, String url, String errMsg) {
        ReportEvent event = createTemplateEvent(10003L, adTemplate);
        event.resourceUrl = url;
        event.errorMsg = errMsg;
        ReportManager.report(event);
    }

    /**
     * Event 10002 calls fillTemplateInfo before the resource URL is chosen. The URL comes from the
     * template's AdInfo when hasAdInfo is true, and from the template itself otherwise.
     */
    public final void reportErrorCode(@NonNull AdTemplate adTemplate, int errCode, int fingerprintOnDestroy) {
        ReportEvent event = createTemplateEvent(10002L, adTemplate);
        event.fillTemplateInfo();
        event.resourceUrl = AdTemplateHelper.hasAdInfo(adTemplate)
                ? AdInfoHelper.getResourceUrl(AdTemplateHelper.getAdInfo(adTemplate))
                : AdTemplateHelper.getResourceUrl(adTemplate);
        // Both integers are packed under decoded keys into one JSON string used as errorMsg. If
        // put throws, the trace is printed, errorMsg is left unset here, and the event is still
        // reported.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeString(new byte[]{}, 128), errCode);
            json.put(StringDecoder.decodeString(new byte[]{}, 155), fingerprintOnDestroy);
            event.errorMsg = json.toString();
        } catch (JSONException e) {
            Logger2.printStackTraceOnly(e);
        }
        ReportManager.report(event);
    }

    public final void reportErrorWithCode(@NonNull AdTemplate adTemplate, int errorCode, String errorMessage) {
        // Event 107 keeps the numeric code and message in separate fields rather than as JSON.
        ReportEvent event = createTemplateEvent(107L, adTemplate);
        event.errorCode = errorCode;
        event.errorMsg = errorMessage;
        ReportManager.report(event);
    }

    public final void reportLoadError(@NonNull AdTemplate adTemplate, String url, String errorMessage) {
        ReportEvent event = createTemplateEvent(10005L, adTemplate);
        event.resourceUrl = AdTemplateHelper.hasAdInfo(adTemplate)
                ? AdInfoHelper.getResourceUrl(AdTemplateHelper.getAdInfo(adTemplate))
                : AdTemplateHelper.getResourceUrl(adTemplate);
        // The url argument is stored as the final resourceUrl for event 10005.
        event.resourceUrl = url;
        event.errorMsg = errorMessage;
        ReportManager.report(event);
    }

    public final void reportMode(AdTemplate adTemplate, int adEventFlowType, String adEventFlowDesc) {
        // Event 10109 always reports flowLevel 1 together with the caller's description.
        ReportEvent event = createTemplateEvent(10109L, adTemplate);
        event.flowLevel = 1;
        event.flowDesc = adEventFlowDesc;
        ReportManager.report(event);
    }

    public final void reportPageHide() {
        ReportManager.report(createEvent(10101L));
    }

    public final void reportPageShow() {
        ReportManager.report(createEvent(10106L));
    }

    public final void reportPhase(AdTemplate adTemplate, long adEventFlowDesc) {
        ReportEvent event = createTemplateEvent(10206L, adTemplate);
        event.phaseDuration = adEventFlowDesc;
        ReportManager.report(event);
    }

    /**
     * Forwards isResponse as the second argument of ReportManager's two-argument report.
     */
    public final void reportRaw(String groups, String rewardAdTemplate, boolean isResponse) {
        ReportManager.report(createRawEvent(groups, rewardAdTemplate), isResponse);
    }

    /**
     * Public so callers can build event 12200 without reporting it. Nothing is sent here.
     */
    public final ReportEvent createRawEvent(String type, String content) {
        ReportEvent event = createEvent(12200L);
        event.rawType = type;
        event.rawContent = content;
        return event;
    }

    public final void reportScene(SceneImpl sceneId, boolean isRequestStart, String adTemplate) {
        ReportEvent event = createEvent(10216L);
        event.requestStart = isRequestStart;
        event.requestInfo = adTemplate;
        event.adScene = sceneId;
        ReportManager.report(event);
    }

    public final void reportSdkConfig(Context context) {
        // Event 11 is only reported when a CollectorComponent is registered. Otherwise the event
        // is dropped unsent.
        ReportEvent event = createEvent(11L);
        CollectorComponent component = ComponentProvider.getComponent(CollectorComponent.class);
        if (component != null) {
            // The component must return at least two arrays; the first becomes primaryInfoArray
            // and the second secondaryInfoArray.
            JSONArray[] arrays = component.collectInfoArrays(context, ConfigManager.getStringList());
            event.primaryInfoArray = arrays[0];
            event.secondaryInfoArray = arrays[1];
            ReportManager.report(event);
        }
    }

    public final void reportSizes(@NonNull AdTemplate adTemplate, int width, int height) {
        // Event 12006 carries the caller's width and height.
        ReportEvent event = createTemplateEvent(12006L, adTemplate);
        event.width = width;
        event.height = height;
        ReportManager.report(event);
    }

    public final void reportSkip(@NonNull AdTemplate adTemplate) {
        ReportManager.report(createTemplateEvent(10209L, adTemplate));
    }

    public final void reportTimeline(AdTemplate adTemplate, long skipSecond) {
        // Event 10207 stores skipSecond as given, with no range check.
        ReportEvent event = createTemplateEvent(10207L, adTemplate);
        event.skipSecond = skipSecond;
        ReportManager.report(event);
    }

    public final void reportWaitDuration(@NonNull AdTemplate adTemplate, long adEventFlowLevel) {
        // Event 10202 stores the long argument as waitDuration.
        ReportEvent event = createTemplateEvent(10202L, adTemplate);
        event.waitDuration = adEventFlowLevel;
        ReportManager.report(event);
    }

    public final void reportWithMessage(int eventId, @NonNull AdTemplate adTemplate, String eventActionType) {
        // Widens the int id to long, so callers choose the event id themselves.
        ReportManager.report(createEventWithMessage((long) eventId, adTemplate, eventActionType));
    }
}
