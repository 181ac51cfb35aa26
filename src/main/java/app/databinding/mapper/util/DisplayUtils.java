/*
 * Static helpers that convert between dp, sp and pixels using the context's display metrics, and
 * read screen size, density and on-screen bar information. Each conversion rounds by adding 0.5
 * before the int cast. The window size helpers fetch a WindowManager through a decoded service
 * name and fill a fresh DisplayMetrics from the default display. The two bar helpers use
 * reflection and fall back to 0 or to a resource flag when it fails.
 */
package app.databinding.mapper.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.app.util.StringDecoder;


public class DisplayUtils {
    
    /**
     * Throwing here blocks direct instantiation and also any subclass, whose constructor must call
     * this one.
     */
    protected DisplayUtils() {
        throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 162));
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28; the cast truncates
        // toward zero, so the half-up rounding holds only for non-negative results.
        return (int) (dpValue * scale + 0.5f);
    }
    
    public static int pxToSp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: 42 px at scaledDensity 3.0 gives 14.0 + 0.5 = 14.5, cast to 14.
        int spValue = (int) (pxValue / fontScale + 0.5f);
        // Prints the input, the font scale and the result to standard output on every call.
        System.out.println(StringDecoder.decodeString(new byte[]{}, 177) + pxValue + StringDecoder.decodeString(new byte[]{}, 132) + fontScale + StringDecoder.decodeString(new byte[]{}, 23) + spValue);
        
        return spValue;
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100 px at density 3.0 gives 33.33 + 0.5, cast to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 246));
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics writes into outMetrics in place rather than returning a new object.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int spToPx(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: 14 sp at scaledDensity 3.0 gives 42.0 + 0.5 = 42.5, cast to 42.
        int pxValue = (int) (spValue * fontScale + 0.5f);
        System.out.println(StringDecoder.decodeString(new byte[]{}, 73) + spValue + StringDecoder.decodeString(new byte[]{}, 40) + fontScale + StringDecoder.decodeString(new byte[]{}, 151) + pxValue);
        return pxValue;
    }
    
    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    // Full display height obtained by reflection minus the usable display height.
    public static int getVirtualBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(StringDecoder.decodeString(new byte[]{}, 207));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        // Stays 0 when any reflective step throws.
        int vh = 0;
        try {
            @SuppressWarnings("rawtypes")
            Class realDisplay = Class.forName(StringDecoder.decodeString(new byte[]{}, 166));
            java.lang.reflect.Method mtd = realDisplay
                    .getMethod(StringDecoder.decodeString(new byte[]{}, 58),
                    DisplayMetrics.class);
            // Fills localDisplayMetrics with the full display size, which includes the area taken
            // by system bars.
            mtd.invoke(display, localDisplayMetrics);
            // Example: a full height of 2400 minus a usable height of 2274 gives 126.
            vh = localDisplayMetrics.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception ex) {
            // The failure is only printed, and the method still returns 0.
            ex.printStackTrace();
        }
        return vh;
    }

    // A value read by reflection overrides the resource flag when it matches one of two known values.
    public static boolean hasSmartBar(Context context) {
        // Stays false when getIdentifier finds no resource and returns 0.
        boolean exist = false;
        String value = null;
        Resources res = context.getResources();
        int resId = res.getIdentifier(StringDecoder.decodeString(new byte[]{}, 93),
                StringDecoder.decodeString(new byte[]{}, 210),
                StringDecoder.decodeString(new byte[]{}, 212));
        if (resId > 0) {
            exist = res.getBoolean(resId);
        }
        try {
            Class<?> clazz = Class.forName(StringDecoder.decodeString(new byte[]{}, 116));
            java.lang.reflect.Method method = clazz.getMethod(StringDecoder.decodeString(new byte[]{}, 195), String.class);
            // The reflected method is static, so the receiver argument is ignored; if anything
            // throws, value stays null.
            value = (String) method.invoke(clazz, StringDecoder.decodeString(new byte[]{}, 204));
        } catch (Exception e) {
        }

        // A null value matches neither string, so the resource flag decides.
        if(StringDecoder.decodeString(new byte[]{}, 59).equals(value)) {
            return false;
        } else if(StringDecoder.decodeString(new byte[]{}, 220).equals(value)) {
            return true;
        } else {
            return exist;
        }
    }
    
    public static DisplayMetrics getMetrics(Activity activity) {
        // Same lookup as the screen size helpers, but it hands back the whole filled metrics
        // object.
        WindowManager wm = (WindowManager) activity.getSystemService(StringDecoder.decodeString(new byte[]{}, 50));
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager =
                (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 65));
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        // The bar height is read only when the device reports neither a permanent menu key nor a
        // back key; otherwise the result is 0.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(StringDecoder.decodeString(new byte[]{}, 186), StringDecoder.decodeString(new byte[]{}, 131), StringDecoder.decodeString(new byte[]{}, 88));
            // If getIdentifier returned 0, getDimensionPixelSize throws
            // Resources.NotFoundException.
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }
}
