package ad.interstitial;

/** The GDT native feed binder under the name the GDT adapter keeps it. */
public class NativeAdBinder extends AppBootstrap {
}
