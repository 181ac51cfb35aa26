/*
 * Collects ad log parameters into one AdLogBuilder through chained setters. Each setter writes a
 * single field of that shared instance and returns this builder, so calls can be strung together.
 * The instance is created once with the builder, and getParams hands back that same object, so
 * later setter calls still change what a holder of it sees. sendTrack is the one step that does
 * more than store a value: it sends right away, using the track sender held in the parameters.
 */
package com.kwad.sdk.core.adlog.builder;

import app.codec.concat.format.ConcatDecoder;

import com.kwad.sdk.callback.ResultCallback;
import com.kwad.sdk.core.adlog.AdLogTracker;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.ReportMode;

public final class AdLogBuilder2 {

    /**
     * Final, so one builder fills exactly one AdLogBuilder for its whole life.
     */
    private final AdLogBuilder params = new AdLogBuilder();

    /**
     * Returns the live instance rather than a snapshot, so values set afterwards through this
     * builder are visible through the returned object too.
     */
    public final AdLogBuilder getParams() {
        return params;
    }

    public final AdLogBuilder2 setTimestamp(long timeStamp) {
        params.timestamp = timeStamp;
        return this;
    }

    public final AdLogBuilder2 setTrackSender(AdLogTracker.TrackSender trackSender) {
        params.trackSender = trackSender;
        return this;
    }

    /**
     * Sends at call time and passes only these four arguments to the sender; the other stored
     * fields are not handed over here. When no sender has been set, one is made with its default
     * constructor and stored back in params, so later sendTrack calls reuse it. A setTrackSender
     * call made after this replaces the stored sender for later sends only.
     */
    public final AdLogBuilder2 sendTrack(AdTemplate adTemplate, String sdkExtraData, String appPackageName,
                                         ResultCallback<AdTrackLog> trackResultCallback) {
        if (params.trackSender == null) {
            params.trackSender = new AdLogTracker.TrackSender();
        }
        params.trackSender.send(adTemplate, sdkExtraData, appPackageName, trackResultCallback);
        return this;
    }

    public final AdLogBuilder2 setClickType(int clickType) {
        params.clickType = clickType;
        return this;
    }

    public final AdLogBuilder2 setActionStatus(int actionStatus) {
        params.actionStatus = actionStatus;
        return this;
    }

    public final AdLogBuilder2 setActionSubStatus(int actionSubStatus) {
        params.actionSubStatus = actionSubStatus;
        return this;
    }

    public final AdLogBuilder2 setDownloadSource(int downloadSource) {
        params.downloadSource = downloadSource;
        return this;
    }

    public final AdLogBuilder2 setElementType(int elementType) {
        params.elementType = elementType;
        return this;
    }

    public final AdLogBuilder2 setInstallStatus(int installStatus) {
        params.installStatus = installStatus;
        return this;
    }

    public final AdLogBuilder2 setTkInstallErrorCode(int tkInstallErrorCode) {
        params.tkInstallErrorCode = tkInstallErrorCode;
        return this;
    }

    public final AdLogBuilder2 setSceneCode(int sceneCode) {
        params.sceneCode = sceneCode;
        return this;
    }

    public final AdLogBuilder2 setErrorCode(int errorCode) {
        params.errorCode = errorCode;
        return this;
    }

    public final AdLogBuilder2 setRetryTimes(int retryTimes) {
        params.retryTimes = retryTimes;
        return this;
    }

    /**
     * Unlike the other setters, this one goes through updateMode instead of assigning a field, so
     * what a mode change does is decided by AdLogBuilder, not here.
     */
    public final AdLogBuilder2 setMode(int mode) {
        params.updateMode(mode);
        return this;
    }

    public final AdLogBuilder2 setTaskStep(int taskStep) {
        params.taskStep = taskStep;
        return this;
    }

    public final AdLogBuilder2 setTrackStatus(int trackStatus) {
        params.trackStatus = trackStatus;
        return this;
    }

    public final AdLogBuilder2 setResultCode(int resultCode) {
        params.resultCode = resultCode;
        return this;
    }

    public final AdLogBuilder2 setTrackType(int trackType) {
        params.trackType = trackType;
        return this;
    }

    public final AdLogBuilder2 setTrackExtra(String trackExtra) {
        params.trackExtra = trackExtra;
        return this;
    }

    public final AdLogBuilder2 setExtraInfo(String extraInfo) {
        params.extraInfo = extraInfo;
        return this;
    }

    public final AdLogBuilder2 setPageName(String pagename) {
        params.pageName = pagename;
        return this;
    }

    public final AdLogBuilder2 setPayload(String payload) {
        params.payload = payload;
        return this;
    }

    public final AdLogBuilder2 setReportMode(ReportMode.ReportModeType reportModeType) {
        params.reportMode = reportModeType;
        return this;
    }

    public final AdLogBuilder2 setRatio(double ratio) {
        params.ratio = ratio;
        return this;
    }

    /**
     * Stores one string in size rather than two numbers, built through ConcatDecoder from width, a
     * decoded piece and height.
     */
    public final AdLogBuilder2 setSize(int width, int height) {
        params.size = ConcatDecoder.appendDecoded(new byte[]{102},189,ConcatDecoder.newBuilder(width), height);
        return this;
    }

    /**
     * Writes the same reportMode field as setReportMode, so whichever of the two is called last
     * decides the value.
     */
    public final AdLogBuilder2 setTouchCoords(ReportMode.ReportModeType touchCoords) {
        params.reportMode = touchCoords;
        return this;
    }

    public final AdLogBuilder2 setClickArea(int clickArea) {
        params.clickArea = clickArea;
        return this;
    }

    public final AdLogBuilder2 setPlayPercent(int playPercent) {
        params.playPercent = playPercent;
        return this;
    }

    public final AdLogBuilder2 setClickPosition(int clickPosition) {
        params.clickPosition = clickPosition;
        return this;
    }

    public final AdLogBuilder2 setActionType(int actionType) {
        params.actionType = actionType;
        return this;
    }

    public final AdLogBuilder2 setNetworkType(int networkType) {
        params.networkType = networkType;
        return this;
    }

    public final AdLogBuilder2 setInteractionStyle(int interactionStyle) {
        params.interactionStyle = interactionStyle;
        return this;
    }

    public final AdLogBuilder2 setSlideDistance(int slideDistance) {
        params.slideDistance = slideDistance;
        return this;
    }
}
