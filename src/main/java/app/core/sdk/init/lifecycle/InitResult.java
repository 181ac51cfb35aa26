package app.core.sdk.init.lifecycle;

/** How a stage of the ad SDK's start ended. */
public enum InitResult {
    OK,
    /** The application was not known yet. */
    FAILED
}
