// Stand-in for ViewGestureListener (outside ad SDK, not available here): told of a tap on the shake view (onShakeClick) or on its action area (onActionClick).
package com.kwad.sdk.widget;

public interface ViewGestureListener {
    void onShakeClick(android.view.View view);
    void onActionClick(android.view.View view);
}
