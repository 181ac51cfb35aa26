package app.schedule.worker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

/** The hourly sync's wait: the minutes until the target minute comes round again. */
@RunWith(RobolectricTestRunner.class)
public class WorkSchedulerTest {

    @Test
    public void pastTheTargetMinuteTheWaitRunsToThatMinuteOfTheNextHour() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // A zone whose clock now stands at minute 45, past the sync's target of minute 30
            int utcMinute = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.MINUTE);
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+00:%02d", (105 - utcMinute) % 60)));

            int wait = WorkScheduler.minutesToNextHour(30);

            assertEquals(30, (Calendar.getInstance().get(Calendar.MINUTE) + wait) % 60);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
