// Stand-in for AndroidAutoSize's adapt listener (outside screen-adaptation library, not served by Maven Central): told before and after an activity is adapted.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
