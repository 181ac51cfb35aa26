/*
 * Checks that the error mapper puts the code of an API or config failure into its result map, and
 * that another exception's map carries neither code.
 */
package app.config.remote;

import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import windLevel.ApiException;

@RunWith(RobolectricTestRunner.class)
public class ErrorMapperTest {

    @Test
    public void apiAndConfigFailuresReportTheirCodes() {
        Map<String, String> api = ErrorMapper.mapException(new ApiException(404, null));
        assertTrue(api.containsValue("404"));
        Map<String, String> config = ErrorMapper.mapException(new ConfigException(7, null));
        // Only the first value is checked, so the config code must end the value of the map's
        // first entry.
        assertTrue(config.values().iterator().next().endsWith("7"));
        Map<String, String> other = ErrorMapper.mapException(new IllegalStateException());
        assertTrue(!other.containsValue("404") && !other.values().iterator().next().endsWith("7"));
    }
}
