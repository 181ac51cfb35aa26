/*
 * Carries a width and height in pixels, as DeviceInfo reads them from the display metrics, fixed
 * once built.
 */
package app.assetconfig;

/** A width and height in pixels. */
public final class ScreenSize {

    private final int width;
    private final int height;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
