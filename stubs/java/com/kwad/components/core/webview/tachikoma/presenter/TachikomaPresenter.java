// Stand-in for TachikomaPresenter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.presenter;

public class TachikomaPresenter {
}
