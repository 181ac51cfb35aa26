/*
 * Tracks wall-clock time from one anchor taken at a successful NTP sync, paired with
 * elapsedRealtime at that moment. syncTime runs on TaskExecutor, tries serverHosts in order with a
 * 30-second timeout and stops at the first success; until then getCurrentTime returns system time.
 */
package app.assetconfig;

import android.os.SystemClock;

import com.app.util.StringDecoder;
import app.task.TaskExecutor;

import java.util.Date;

public class TimeTracker {

    public static String TAG = "DNTimeUtils";
    private static TimeTracker instance = null;
    private String[] serverHosts = {};
    private long elapsedAtSync; //millis
    private long wallAtSync; //millis
    public boolean synced = false;

    public static TimeTracker getInstance() {
        if (null == instance) {
            instance = new TimeTracker();
        }
        return instance;
    }


    public void syncTime() {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                final NtpClient ntpClient = new NtpClient();
                for (String host : serverHosts) {
                    if (ntpClient.requestTime(host, 30000)) {
                        // NTP time 1,000,000 ms received at elapsed 5,000 and read at 5,200 gives
                        // 1,000,200.
                        long now = ntpClient.getNtpTime() + SystemClock.elapsedRealtime() - ntpClient.getLastResponseRealtime();
                        long internetTimeSec = now / 1000;
                        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 129) + internetTimeSec);

                        //set time offset
                        elapsedAtSync = SystemClock.elapsedRealtime();
                        // The anchor is system time corrected by the client's offset; now above is
                        // only logged.
                        wallAtSync = System.currentTimeMillis() + ntpClient.getTimeOffset();
                        synced = true;
                        break;
                    }
                }
            }
        });
    }


    public Date getCurrentTime() {
        long elapsedRealtime = getElapsedRealtime();
        // Zero means no sync yet; the two elapsedRealtime readings nearly cancel, leaving system
        // time.
        if (elapsedAtSync == 0) {
            return new Date(System.currentTimeMillis() - SystemClock.elapsedRealtime() + elapsedRealtime);
        } else {
            // wallAtSync 1,000,000, elapsedAtSync 5,000 and elapsedRealtime 8,000 give 1,003,000.
            return new Date((elapsedRealtime - elapsedAtSync) + wallAtSync);
        }
    }

    public Date getNow() {
        return getCurrentTime();
    }

    public Date getNowDate() {
        return getCurrentTime();
    }

    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

}
