package app.activity.manager;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {

    @Test
    public void theIntegrityCheckRefusesAndKeepsRefusing() {
        boolean first;
        try {
            first = LicenseChecker.INSTANCE.isLicensed();
        } catch (Exception refused) {
            first = false;
        }
        assertFalse(first);
        // the result of the first check is kept: a later call does not pass either
        assertFalse(LicenseChecker.INSTANCE.isLicensed());
    }
}
