/*
 * Wraps an existing Instrumentation so the app can intercept activity starts and activity
 * creation. Each activity start is forwarded to the wrapped object by looking up a method by name
 * through reflection and invoking it with the same arguments. The String-target start first reads
 * a permission array from the intent; if one is still denied and the caller is a FragmentActivity,
 * it shows a PermissionStatusDialog before forwarding. init() copies internal fields from the
 * wrapped object into this one through a hidden setup method.
 */
package app.binding.layout2;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.binding.layout2.dialog.PermissionStatusDialog;
import app.permission.PermissionFinder;
import app.logging.Logger2;
import com.app.util.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps another Instrumentation and forwards activity starts to it through reflection,
 * showing a permission dialog when a started intent carries permissions that are not yet granted.
 */
public class PermissionInstrumentation extends Instrumentation {
    /**
     * Tag text produced once by StringDecoder when the class loads; no method in this class reads
     * it.
     */
    private static final String logTag = StringDecoder.decodeString(new byte[]{}, 62);

    /**
     * The delegate that receives every forwarded call; the constructor does not check it for null,
     * so a null here fails at the first forwarded call.
     */
    private Instrumentation instrumentation;


    public PermissionInstrumentation(Instrumentation instrumentation) {
        this.instrumentation = instrumentation;
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        // Logs with fixed text only, then hands creation to the wrapped object, so this class's
        // inherited implementation never runs for the activity.
        Logger2.log(StringDecoder.decodeString(new byte[]{}, 246), StringDecoder.decodeString(new byte[]{}, 88));
        instrumentation.callActivityOnCreate(activity, icicle);
    }

    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity activity, Intent intent, int requestCode, Bundle options) {
        try {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 162), StringDecoder.decodeString(new byte[]{}, 236) + intent);
            // getDeclaredMethod finds only a method declared directly on the named class, matched
            // by these seven parameter types; a missing class or method ends in the empty catches
            // below.
            Method method = Class.forName(StringDecoder.decodeString(new byte[]{}, 235)).getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 162), Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, int.class, Bundle.class);
            // The call is made on the wrapped instance, not on this, so this override is not
            // entered again through the reflective call.
            Object object = method.invoke(instrumentation, who, contextThread, token, activity, intent, requestCode, options);


            // A null result from the wrapped start passes through the cast and comes back as null.
            return (ActivityResult) object;
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        // Reached only after one of the four caught exceptions, so a failed lookup or a throwing
        // delegate makes the start return null with nothing logged; other runtime exceptions, such
        // as a failed cast, are not caught and propagate.
        return null;
    }

    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, String target, Intent intent, int requestCode, Bundle options) {
        try {
            // A missing extra gives null, and the next check then skips the permission handling
            // entirely.
            String[] permissions = intent.getStringArrayExtra(StringDecoder.decodeString(new byte[]{}, 193));
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 136), StringDecoder.decodeString(new byte[]{}, 230) + intent);
            if (permissions != null && permissions.length > 0) {
                // For example, with extras {A, B} where only B is denied, the intent is for p to
                // be B; a null or empty p skips the dialog.
                String p = PermissionFinder.INSTANCE.firstDenied(who, permissions);
                Logger2.log(StringDecoder.decodeString(new byte[]{}, 86), StringDecoder.decodeString(new byte[]{}, 212) + p);
                // Callers that are not FragmentActivity instances get no dialog, because the
                // dialog needs a support FragmentManager.
                if (!TextUtils.isEmpty(p) && who instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) who;
                    // Checks again through ContextCompat, so the dialog appears only if this exact
                    // permission is not granted at this moment.
                    if (!isPermissionGranted(fragmentActivity, p)) {
                        Logger2.log(StringDecoder.decodeString(new byte[]{}, 234), StringDecoder.decodeString(new byte[]{}, 84));
                        PermissionStatusDialog dt = new PermissionStatusDialog();
                        Bundle b = new Bundle();
                        b.putString(StringDecoder.decodeString(new byte[]{}, 130), p);
                        dt.setArguments(b);
                        // The dialog is shown without blocking: the activity start below still
                        // proceeds whatever the user chooses.
                        dt.show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decodeString(new byte[]{}, 120));
                    }
                }
            }
            // Same reflective forwarding as the Activity-target overload, but matched by a String
            // target parameter.
            Method method = Class.forName(StringDecoder.decodeString(new byte[]{}, 53)).getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 48), Context.class, IBinder.class, IBinder.class, String.class, Intent.class, int.class, Bundle.class);
            Object object = method.invoke(instrumentation, who, contextThread, token, target, intent, requestCode, options);


            return (ActivityResult) object;
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        // Returns null after a caught reflection failure, just as the other overload does.
        return null;
    }


    /**
     * Copies the wrapped instrumentation's internal state into this instance
     * by calling the hidden init method through reflection.
     */
    public void init() {
        try {
            // Each field is read from the wrapped object, not from this one, so this instance
            // receives state that it never set up itself.
            Field mInstrumentationF = Instrumentation.class.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 229));
            mInstrumentationF.setAccessible(true);
            Object mInstrumentation = mInstrumentationF.get(instrumentation);
            Field mThreadF = Instrumentation.class.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 152));
            mThreadF.setAccessible(true);
            Object mThread = mThreadF.get(instrumentation);
            Field mComponentF = Instrumentation.class.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 78));
            mComponentF.setAccessible(true);
            Object mComponent = mComponentF.get(instrumentation);
            // The hidden method is matched by six parameter types; three of these types are
            // classes loaded by name at runtime.
            Method init = Instrumentation.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 17), Class.forName(StringDecoder.decodeString(new byte[]{}, 110)), Context.class,
                    Context.class, ComponentName.class, Class.forName(StringDecoder.decodeString(new byte[]{}, 102)),
                    Class.forName(StringDecoder.decodeString(new byte[]{52, 89, 47, 112, 108, 118, 71, 109, 48, 70, 85, 85, 67, 69, 114, 57,
                            47, 79, 80, 111, 80, 115, 115, 110, 54, 117, 74, 76, 75, 98, 73, 101, 85, 74, 101, 113, 116, 86, 79, 85,
                            78, 87, 52, 72, 87, 72, 81, 61, 10}, 204)));
            init.setAccessible(true);
            // Runs the setup on this instance, passing the field values read above together with
            // the wrapped object's contexts.
            init.invoke(this, mInstrumentation, instrumentation.getContext(), instrumentation.getTargetContext(),
                    instrumentation.getTargetContext(), mThread, mComponent);

        } catch (NoSuchMethodException e) {
            // Every failure path logs the same tag and prefix plus the exception message and then
            // returns, leaving this instance without the copied state.
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 173) + e.getMessage());
        } catch (ClassNotFoundException e) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 173) + e.getMessage());
        } catch (NoSuchFieldException e) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 173) + e.getMessage());
        } catch (InvocationTargetException e) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 173) + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 173) + e.getMessage());
        }
    }


    public boolean isPermissionGranted(Activity activity, String p) {
        int has = ContextCompat.checkSelfPermission(activity, p);
        // Returns false for any result other than PERMISSION_GRANTED, which includes a permission
        // that was denied.
        return has == PackageManager.PERMISSION_GRANTED;
    }
}
