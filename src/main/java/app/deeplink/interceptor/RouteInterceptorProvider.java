/*
 * ARouter service contract for an interceptor with start, refresh, reset and clear controls and an
 * enabled status.
 */
package app.deeplink.interceptor;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RouteInterceptorProvider extends IProvider {
    boolean intercept();
    String getName();

    void start();

    void clear();
    void refresh();

    void reset();

    boolean isEnabled();
}
