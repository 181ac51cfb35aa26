// Stand-in for LoadingWidget (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial.widget;

public class LoadingWidget extends com.kwad.components.core.widget.base.LoadingView {
}
