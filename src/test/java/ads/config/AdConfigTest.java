/*
 * Tests for reading the remote ad config with Gson. Keys are matched through AnnotatedFieldNamer,
 * and every value arrives as a string, numbers included. The first test reads slot and network
 * fields through AdConfigSummary; the second checks that numbers which do not parse fall back to
 * fixed values.
 */
package ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote ad config: slot fields named by their slot keys, numbers read with their defaults. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    /**
     * Each test parses through this naming strategy, so keys such as "s1" and "t1" are matched by
     * AnnotatedFieldNamer rather than by Gson's default use of the Java field names.
     */
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(new AnnotatedFieldNamer()).create();

    @Test
    public void readsSlotsByTheirKeysAndTheNetworkFieldsByTheirNames() {
        // "1" for useNewsAd reads as true and "2" for newsFirstAd reads as the number 2, even
        // though both are JSON strings.
        AdConfig config = gson.fromJson("{\"s1\":\"top\",\"t1\":\"bottom\",\"appid\":\"1105\",\"code\":\"home\","
                + "\"useNewsAd\":\"1\",\"newsFirstAd\":\"2\"}", AdConfig.class);
        AdConfigSummary summary = new AdConfigSummary(config);
        assertEquals("top", summary.adFas());
        assertEquals("bottom", summary.adType());
        assertEquals("1105", summary.identifier());
        assertEquals("home", summary.placement());
        assertTrue(config.isUseNewsAd());
        assertEquals(2, config.getNewsFirstAdType());
    }

    @Test
    public void numbersThatDoNotParseFallBackToTheirDefaults() {
        // Unparseable "soon" gives 3 seconds, an empty font gives 1, and "yes" for useNewsAd gives
        // false rather than true.
        AdConfig config = gson.fromJson("{\"newsAdInterval\":\"soon\",\"newsFont\":\"\",\"useNewsAd\":\"yes\"}", AdConfig.class);
        assertEquals(3, config.getNewsAdIntervalSeconds());
        assertEquals(1, config.getNewsFontSize());
        assertEquals(false, config.isUseNewsAd());
    }
}
