package app.analytics.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class SdkAdapter {
    public abstract boolean init(Context context);

    public abstract void pay(double paymentAmount, double originalPrice, int paymentType);

    public abstract void pay(double paymentAmount, String itemName, int paymentType, double itemPrice, int quantity);

    public abstract void onCreate(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void event(Context context, String eventName, String eventValue);

    public abstract void event(Context context, String eventIdentifier);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void event(Context context, String eventName, HashMap<String, String> attributes);

    public void trackEvent(Context context, String eventName, HashMap<String, String> attributes) {}
}
