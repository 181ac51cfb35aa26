package sdk.core.ad.widget.click;

/** Where on a self-rendered ad view a click fell, named after the view ids of {@link sdk.ads.core.nativead.ViewBinder}. */
public final class ClickArea {

    public enum Type {
        layoutId, titleId, descId, iconId, mediaViewId, adLogoId, sponsorId, callToActionId
    }

    private ClickArea() {
    }
}
