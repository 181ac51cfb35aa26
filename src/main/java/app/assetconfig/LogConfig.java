package app.assetconfig;

/** The tag that the time-sync client logs under. */
public final class LogConfig {
    public static final String TAG = "NtpClient";

    private LogConfig() {
    }
}
