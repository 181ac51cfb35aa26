/*
 * Exposes the root_layout view id from R as one constant.
 */
package app.deeplink;

/**
 * 资源 id 常量。
 */
public final class ResourceIds {
    public static final int resId;

    static {
        resId = com.dlsj.ydqxz.R.id.root_layout;
    }

    private ResourceIds() {

    }
}
