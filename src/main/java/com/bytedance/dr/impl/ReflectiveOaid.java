/*
 * Gets an OAID by reflection. A static initializer loads a class named by a StringDecoder string,
 * creates it through its no-argument constructor and looks up a public method that takes a
 * Context. Support depends on all three steps having succeeded. getOaid invokes that method on the
 * shared instance and treats a null or failed call as no OAID.
 */
package com.bytedance.dr.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.LogBuilder;
import com.bytedance.dr.OaidApi;

import com.app.util.StringDecoder;

import java.lang.reflect.Method;

public final class ReflectiveOaid implements OaidApi {
    /**
     * Shared by all instances and set once in the static block. The fields are assigned in order,
     * so a step that fails leaves that field and every later one null.
     */
    public static Class<?> serviceClass;
    public static Object serviceInstance;
    public static Method oaidMethod;

    static {
        String className = StringDecoder.decodeString(new byte[]{}, 143);
        try {
            serviceClass = Class.forName(className);
            serviceInstance = serviceClass.newInstance();
            String methodName = StringDecoder.decodeString(new byte[]{}, 178);
            oaidMethod = serviceClass.getMethod(methodName, Context.class);
        } catch (Throwable e) {
            LoggerImpl.global().error(1, StringDecoder.decodeString(new byte[]{}, 184), e, new Object[0]);
        }
    }

    public static boolean isSupported() {
        LoggerImpl.global().debug(LogBuilder.start(StringDecoder.decodeString(new byte[]{}, 215)).
                append(serviceClass != null && serviceInstance != null && oaidMethod != null).toString());

        return serviceClass != null && serviceInstance != null && oaidMethod != null;
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 76);
    }

    @Override
    public OaidResult getOaid(@NonNull Context ctx) {
        try {
            OaidResult result = new OaidResult();
            String oaid = null;
            if (serviceInstance != null && oaidMethod != null) {
                try {
                    Object res = oaidMethod.invoke(serviceInstance, ctx);
                    if (res != null) {
                        // A non-String result throws ClassCastException here; the inner catch
                        // swallows it and oaid stays null.
                        oaid = (String) res;
                    }
                } catch (Throwable ignored) {
                }
            }
            result.oaid = oaid;

            return result;
        } catch (Throwable e) {
            LoggerImpl.global().error(1, StringDecoder.decodeString(new byte[]{}, 81), e, new Object[0]);
        }

        // Reached only if the outer try fails, so callers can get null instead of a result.
        return null;
    }

    @Override
    public boolean support(Context ctx) {
        return isSupported();
    }

}
