package ad.plugin.processor;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.init.lifecycle.AdSdkManager;

/** Hooks a plug-in may register to adjust a GDT native ad before and after it is filled; none until one registers. */
public final class NativeAdProcessor {

    public interface Processor {
        void preProcess(AdSdkManager ad, NativeUnifiedADData data);

        void postProcess(AdSdkManager ad, NativeUnifiedADData data);
    }

    public static Processor processor;

    private NativeAdProcessor() {
    }

    public static void preProcess(AdSdkManager ad, NativeUnifiedADData data) {
        if (processor != null) {
            processor.preProcess(ad, data);
        }
    }

    public static void postProcess(AdSdkManager ad, NativeUnifiedADData data) {
        if (processor != null) {
            processor.postProcess(ad, data);
        }
    }
}
