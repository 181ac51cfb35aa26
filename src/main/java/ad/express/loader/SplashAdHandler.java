package ad.express.loader;

/** The CSJ splash-style banner load listener under the name the adapter uses. */
public class SplashAdHandler extends SplashLoadListener {
    public SplashAdHandler(BannerContainer holder) {
        super(holder);
    }
}
