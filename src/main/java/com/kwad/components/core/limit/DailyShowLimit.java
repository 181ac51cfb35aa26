/*
 * Tracks how many shows were recorded in the current period and when the last one happened, and
 * decides whether another show is allowed. shouldShow either refuses without changing any state or
 * calls recordShow, which stamps the current time and increments the count. The two public fields
 * are plain JSON-mapped values: a caller loads them before calling shouldShow and saves them
 * afterwards.
 */
package com.kwad.components.core.limit;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseModel;
import com.app.util.StringDecoder;


import java.text.SimpleDateFormat;
import java.util.Date;

@KsJson
public class DailyShowLimit extends BaseModel implements JsonModel {
    /**
     * Two timestamps count as the same period when they format to equal strings with this pattern;
     * any difference in the formatted strings resets the count.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 3));
    public int dailyCount;
    public long lastShowTime;

    /**
     * A lastShowTime of 0 or less means no show was recorded, so that call is always allowed and
     * recorded. Otherwise a period check and an interval check both apply. With intervalHours 2
     * and a last show at 10:00, a call at 11:30 gets nextAllowedTime 12:00 and is refused. A call
     * at 12:01 passes only if dailyCount is below maxCount.
     */
    public final boolean shouldShow(int intervalHours, int maxCount) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 71), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 229)).append(intervalHours).append(StringDecoder.decodeString(new byte[]{}, 72)).append(maxCount).toString());
        if (this.lastShowTime > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            String lastDate = dateFormat.format(new Date(this.lastShowTime));
            String currentDate = dateFormat.format(new Date(currentTimeMillis));
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 60), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 184)).append(lastDate).append(StringDecoder.decodeString(new byte[]{}, 53)).append(currentDate).toString());
            // A new day resets the counter
            if (!lastDate.equals(currentDate)) {
                // The count is reset before recordShow increments it, so the new period starts at
                // a count of 1.
                this.dailyCount = 0;
                recordShow();
                return true;
            }
            // The 60L factor promotes the whole product to long, so large hour values cannot
            // overflow int arithmetic.
            long nextAllowedTime = this.lastShowTime + (intervalHours * 60L * 60L * 1000L);
            String tag = StringDecoder.decodeString(new byte[]{}, 223);
            StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 49));
            message.append(nextAllowedTime);
            message.append(StringDecoder.decodeString(new byte[]{}, 236));
            guard.runtime.log.util.LogUtil.appendIntAndLog(message, this.dailyCount, tag);
            if (nextAllowedTime < currentTimeMillis && this.dailyCount < maxCount) {
                recordShow();
                return true;
            }
            return false;
        }
        recordShow();
        return true;
    }

    public final void recordShow() {
        this.lastShowTime = System.currentTimeMillis();
        this.dailyCount++;
        String tag = StringDecoder.decodeString(new byte[]{}, 232);
        StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 46));
        message.append(this.lastShowTime);
        message.append(StringDecoder.decodeString(new byte[]{}, 23));
        guard.runtime.log.util.LogUtil.appendIntAndLog(message, this.dailyCount, tag);
    }
}
