package app.core.sdk.init.lifecycle;

/** A stage of the ad SDK's start that {@link app.init.lifecycle.AdSdkManager.Listener#onStageChanged} reports. */
public enum InitStage {
    /** The SDK has run its init. */
    READY
}
