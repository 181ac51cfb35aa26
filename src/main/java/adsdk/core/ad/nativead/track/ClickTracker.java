package adsdk.core.ad.nativead.track;

import sdk.core.ad.widget.click.ClickArea;

/** The click areas under the name the click relays of ad/template use. */
public final class ClickTracker {

    public static final class Area {
        public static final ClickArea.Type layoutId = ClickArea.Type.layoutId;
        public static final ClickArea.Type mediaViewId = ClickArea.Type.mediaViewId;
        public static final ClickArea.Type descId = ClickArea.Type.descId;

        private Area() {
        }
    }

    private ClickTracker() {
    }
}
