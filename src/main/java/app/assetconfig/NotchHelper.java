/*
 * Works out the screen's notch (display cutout) area for an activity as a FloatRect. On API 28 and
 * above the platform DisplayCutout safe insets are used directly. Below that, getNotchInfo tries
 * three detection routes in order: a reflected size query, a package-manager system feature, and a
 * case-insensitive declared-method check. The first non-null result wins. The reflective helpers
 * catch every failure and return a neutral value ([0,0], false or null), so a class or method
 * absent on a device just means that route reports no notch.
 */
package app.assetconfig;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import app.geometry.FloatRect;

import com.app.util.StringDecoder;

import java.lang.reflect.Method;

/**
 * 刘海屏相关信息获取
 */
public class NotchHelper {
    /**
     * 反射调用静态方法获取刘海屏尺寸
     * @param context
     * @return 出错时为[0,0]
     */
    public static int[] getReflectedNotchSize(Context context){
        // This default is kept if any step below fails; a null return from the invoked method
        // replaces it with null, which getReflectedNotch checks for.
        int notchSize[] = new int[]{0,0};
        try {
            Class cls = context.getClassLoader().loadClass(StringDecoder.decodeString(new byte[]{}, 217));
            Method method = cls.getMethod(StringDecoder.decodeString(new byte[]{}, 61));
            // The class object is passed as the receiver, which is ignored for a static method; a
            // result that is not an int[] makes the cast throw, and the default is returned.
            notchSize = (int[]) method.invoke(cls);
        }catch (ClassNotFoundException e){
            e.printStackTrace();
        }catch (NoSuchMethodException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }catch (Throwable e){
            // 其他错误不打印，直接返回默认值
        }
        return notchSize;
    }

    /**
     * 反射调用 (String, int) 静态方法，结果为1时认为有刘海屏
     * @param context
     * @return true：支持
     */
    public static boolean hasNotchProperty(Context context){
        try {
            Class cls = context.getClassLoader().loadClass(StringDecoder.decodeString(new byte[]{}, 158));
            Method getter = cls.getMethod(StringDecoder.decodeString(new byte[]{}, 34), String.class, int.class);
            // Casting the invoke result to int throws if the method returns null or a non-Integer;
            // that lands in the Exception catch and yields false.
            int hasNotch = (int) getter.invoke(cls, StringDecoder.decodeString(new byte[]{}, 95), 0);
            return hasNotch == 1;
        }catch (ClassNotFoundException e){
            e.printStackTrace();
        }catch (NoSuchMethodException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }catch (Throwable e){
            // 其他错误不打印，直接返回false
        }
        return false;
    }

    /**
     * 通过 PackageManager 判断系统特性
     * @param context
     * @return true：支持
     */
    public static boolean hasSystemNotchFeature(Context context){
        // Checks a system feature by its decoded name; unlike the reflective helpers, this has no
        // try block around the call.
        return context.getPackageManager().hasSystemFeature(StringDecoder.decodeString(new byte[]{}, 81));
    }

    /**
     * 满足 {@link #hasNotchFlag(Context)} 时，用反射获取的尺寸构造刘海区域（只取高度作为顶部）
     *
     * @param context
     * @return 刘海屏位置，如果没有（异常或不支持）则为null
     */
    public static FloatRect getReflectedNotch(Context context) {
        if (hasNotchFlag(context)) {
            int notch[] = getReflectedNotchSize(context);
            // Only element 1 is used, passed as the second constructor argument, the slot
            // getDisplayCutoutNotch fills with the top inset; e.g. {100, 80} gives a rect with 80
            // there and zeros elsewhere.
            if (null != notch && notch.length >= 2) {
                return new FloatRect(0, notch[1], 0, 0);
            }
        }
        return null;
    }

    /**
     * 反射调用静态方法判断是否有刘海屏
     * @param context
     * @return 出错时为false
     */
    public static boolean hasNotchFlag(Context context) {
        try {
            Class cls = context.getClassLoader().loadClass(StringDecoder.decodeString(new byte[]{}, 225));
            Method m = cls.getMethod(StringDecoder.decodeString(new byte[]{}, 213));
            // A null or non-Boolean result makes the cast throw, which is caught and turned into
            // false.
            return (boolean) m.invoke(cls);
        }catch (ClassNotFoundException e){
            e.printStackTrace();
        }catch (NoSuchMethodException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }catch (Throwable e){
            // 其他错误不打印，直接返回false
        }
        return false;
    }

    /**
     * 在类的声明方法中按名称（忽略大小写）查找判断方法，并以参数32调用
     *
     * @param context
     * @return true:支持
     */
    public static boolean checkDeclaredNotchMethod(Context context) {
        Class cls = null;
        try {
            cls = context.getClassLoader().loadClass(StringDecoder.decodeString(new byte[]{}, 214));
            Method[] methods = cls.getDeclaredMethods();
            if (null == methods) return false;
            for (int i = 0; i < methods.length; i++) {
                Method tmp = methods[i];
                if (null != tmp) {
                    // The first declared method whose name matches regardless of case decides the
                    // answer, invoked statically with 32 as its only argument; later matches are
                    // never tried, and with no match the loop ends and false is returned.
                    if (tmp.getName().equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 124)))
                        return (boolean) tmp.invoke(cls, 32);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取刘海区域。Android P 及以上直接使用 DisplayCutout，
     * 否则依次尝试反射方式、系统特性方式和声明方法方式。
     *
     * @param activity 注意是activity
     * @return 都不支持时为null
     */
    public static FloatRect getNotchInfo(Activity activity) {
        // On API 28+ only the DisplayCutout route is used, so a null there is final and the older
        // routes are never consulted.
        if (Build.VERSION.SDK_INT >= 28) {//P
            return getDisplayCutoutNotch(activity);
        }
        FloatRect rect = null;
        // Each route runs only when the previous one returned null; the assignment inside each
        // condition keeps the first non-null rect.
        if ((rect = getReflectedNotch(activity)) == null) {
            if ((rect = getSystemFeatureNotch(activity)) == null) {
                return getFallbackNotch(activity);
            }
        }
        return rect;
    }

    /**
     * 获取刘海屏资源尺寸
     *
     * @param context
     * @return 资源不存在时为0
     */
    public static int getResourceNotchHeight(Context context){
        Resources res = context.getResources();
        // getIdentifier returns 0 when no resource matches, which the check below turns into a
        // height of 0.
        int deepinHeight = res.getIdentifier(StringDecoder.decodeString(new byte[]{}, 126),
                StringDecoder.decodeString(new byte[]{}, 208),
                StringDecoder.decodeString(new byte[]{}, 17));
        if (deepinHeight > 0) {
            // The dimension is converted to whole pixels for the current display density.
            return res.getDimensionPixelSize(deepinHeight);
        }
        return 0;
    }

    public static FloatRect getSystemFeatureNotch(Context context) {
        // Both fallback routes put the resource height in the rect's second value; when the
        // feature exists but the resource does not, a rect with 0 there is returned rather than
        // null.
        return hasSystemNotchFeature(context) ? new FloatRect(0, getResourceNotchHeight(context), 0, 0) : null;
    }

    public static FloatRect getFallbackNotch(Context context) {
        return checkDeclaredNotchMethod(context) ? new FloatRect(0, getResourceNotchHeight(context), 0, 0) : null;
    }

    /**
     * Android 9.0 及以上通过 DisplayCutout 获取安全区域
     *
     * @param activity
     * @return 没有刘海时为null
     */
    public static FloatRect getDisplayCutoutNotch(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Repeats the API check so the method stays guarded when called directly instead of
        // through getNotchInfo.
        if (Build.VERSION.SDK_INT >= 28/*Build.VERSION_CODES.P*/) {
            // getRootWindowInsets is null until the decor view is attached to a window, so calling
            // this too early returns null even on a notched screen.
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    // All four safe insets are copied in left, top, right, bottom order.
                    return new FloatRect(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
                }
            }
        }
        return null;
    }
}
