/*
 * Checks that parseMidpoint averages the two corners of a "a,b;a,b" bounds string.
 */
package app.geo.parse;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.geo.point.Point2;

@RunWith(RobolectricTestRunner.class)
public class PointParserTest {
    @Test
    public void theMidpointOfADistrictsRectangleIsItsCentre() {
        // the geo service's district bounds: two corners "a,b;a,b"
        Point2 centre = PointParser.INSTANCE.parseMidpoint("114.0,30.4;114.6,30.8");
        // The first components average to (114.0 + 114.6) / 2 = 114.3, and the second to (30.4 +
        // 30.8) / 2 = 30.6.
        assertEquals(114.3, centre.getLatitude(), 1e-9);
        assertEquals(30.6, centre.getLongitude(), 1e-9);
    }
}
