package ad.core.ads.render.click;

/** Where on a template ad a click fell: the ad itself, its close link or its app-info link. */
public final class ClickArea {

    public enum Type {
        AD, CLOSE, INFO
    }

    private ClickArea() {
    }
}
