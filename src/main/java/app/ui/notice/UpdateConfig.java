package app.ui.notice;

/** One offered update: where the apk is, how it is taken (0 download here, 1 open the app, 2 open the url) and whether it is ready. */
public class UpdateConfig {
    private final String apkUrl;
    private final int state;
    private final boolean silent;
    private boolean apkReady;

    public UpdateConfig(String apkUrl, int state, boolean silent) {
        this.apkUrl = apkUrl;
        this.state = state;
        this.silent = silent;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getUrl() {
        return apkUrl;
    }

    public int getState() {
        return state;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setApkReady(boolean apkReady) {
        this.apkReady = apkReady;
    }

    /** True once the apk is downloaded, so the action installs it. */
    public boolean isInstalled() {
        return apkReady;
    }
}
