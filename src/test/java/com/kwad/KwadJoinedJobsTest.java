/*
 * Covers native ad loading from a bid response string, reflective resolution of a report value,
 * the daily show counters of interstitial ads, and OAID persistence. NativeAdLoader reports
 * through a NativeAdListener, which the nested Listener records so a test can tell whether an
 * error code or an ad list came back. The counter and OAID tests write through the Robolectric
 * application and expect each count to start at zero.
 */
package com.kwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.kwad.components.ad.interstitial.frequency.InterstitialShowRecord;
import com.kwad.components.ad.interstitial.record.DailyShowRecord;
import com.kwad.components.ad.visibility.NativeAdLoader;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.deviceid.OaidManager;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.reporting.ReflectValueResolver;
import com.kwad.sdk.reporting.payload.ReportPayload;
import com.kwad.sdk.service.ServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KwadJoinedJobsTest {

    /**
     * Keeps only the last value of each callback, and a field left null shows that its callback
     * never arrived.
     */
    private static final class Listener implements KsLoadManager.NativeAdListener {
        List<?> ads;
        Integer errorCode;

        @Override
        public void onError(int code, String msg) {
            errorCode = code;
        }

        @Override
        public void onNativeAdLoad(List list) {
            ads = list;
        }
    }

    @Test
    public void anEmptyOrBrokenBidResponseIsAnError() {
        Listener empty = new Listener();
        // An empty response string is reported as no data.
        NativeAdLoader.loadNativeAd("", empty);
        assertEquals(Integer.valueOf(ErrorCodes.RESULT_DATA_EMPTY.errorCode), empty.errorCode);

        Listener broken = new Listener();
        // "{" cannot be parsed, so it produces a different error code from the empty case.
        NativeAdLoader.loadNativeAd("{", broken);
        assertEquals(Integer.valueOf(com.kwad.sdk.core.network.e.aBw.errorCode), broken.errorCode);

        Listener refused = new Listener();
        // A non-success result code in the JSON goes to onError unchanged, and onNativeAdLoad is
        // not called.
        NativeAdLoader.loadNativeAd("{\"result\":40003}", refused);
        assertEquals(Integer.valueOf(40003), refused.errorCode);
        assertNull(refused.ads);

        // an answer with ads stops in AdTemplate's converter (com/kwad/sdk/core/b/a/au), whose defaults are hidden strings
        Listener noAds = new Listener();
        // A success code with an empty adTemplateList is still reported as empty data rather than
        // as an empty ad list.
        NativeAdLoader.loadNativeAd("{\"result\":1,\"adTemplateList\":[]}", noAds);
        assertEquals(Integer.valueOf(ErrorCodes.RESULT_DATA_EMPTY.errorCode), noAds.errorCode);
    }

    @Test
    public void reportPayloadReadsAStaticFieldOrCallsAStaticMethod() {
        // resolveChain stores its result in the resolver singleton and getValue reads it back, so
        // each resolve here is checked before the next one overwrites it.
        ReflectValueResolver resolver = ReflectValueResolver.getInstance();
        ReportPayload field = new ReportPayload();
        // With no arguments set, key names the class and label names a static field, so
        // Integer.MAX_VALUE resolves to the text "2147483647".
        field.key = "java.lang.Integer";
        field.label = "MAX_VALUE";
        field.required = true;
        ReflectValueResolver.resolveChain(resolver, field);
        assertEquals(String.valueOf(Integer.MAX_VALUE), ReflectValueResolver.getValue(resolver));

        ReportPayload call = new ReportPayload();
        call.key = "java.lang.Integer";
        call.arguments = new ReportPayload.ArgumentList();
        // With arguments set, arguments.name is the static method to call on the key's class. Each
        // PayloadField supplies a parameter type and its value as text, so toHexString with int
        // 255 yields "ff".
        call.arguments.name = "toHexString";
        call.arguments.flagged = true;
        ReportPayload.PayloadField argument = new ReportPayload.PayloadField();
        argument.valueType = "int";
        argument.valueText = "255";
        call.arguments.fields = new ArrayList<>(Collections.singletonList(argument));
        ReflectValueResolver.resolveChain(resolver, call);
        assertEquals("ff", ReflectValueResolver.getValue(resolver));
    }

    @Test
    public void interstitialShowRecordsCountTheShowsOfTheDay() {
        Context context = RuntimeEnvironment.getApplication();
        // Two recordShow calls raise the count from 0 to 2.
        assertEquals(0, InterstitialShowRecord.getDailyShowCount());
        InterstitialShowRecord.recordShow(context);
        InterstitialShowRecord.recordShow(context);
        assertEquals(2, InterstitialShowRecord.getDailyShowCount());

        // DailyShowRecord keeps a count of its own, which is still 0 after the calls above and
        // rises to 1 only through its own recordShow.
        assertEquals(0, DailyShowRecord.getDailyCount());
        DailyShowRecord.recordShow(context);
        assertEquals(1, DailyShowRecord.getDailyCount());
    }

    @Test
    public void aPersistedOaidIsReadBack() {
        // ServiceProvider gets the application context before persistOaid runs. getOaid then
        // returns the value that was persisted.
        ServiceProvider.setContext(RuntimeEnvironment.getApplication());
        OaidManager.persistOaid("oaid-7");
        assertEquals("oaid-7", OaidManager.getOaid(RuntimeEnvironment.getApplication()));
    }
}
