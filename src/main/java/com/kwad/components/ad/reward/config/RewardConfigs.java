/*
 * Declares a fixed set of typed configuration items (integers, booleans, strings and one float)
 * and builds each of them once, in the static initializer, from a key returned by StringDecoder
 * and a literal starting value. The items are public static fields, so other code reads them
 * directly off this class. init() has an empty body: calling it only forces the class to be
 * initialized, and that is what runs the static block and creates the items.
 */
package com.kwad.components.ad.reward.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.app.util.StringDecoder;


public final class RewardConfigs {

    public static IntConfigItem intItemA;
    public static IntConfigItem intItemB;
    public static IntConfigItem intItemC;
    public static BooleanConfigItem boolItemA;

    public static StringConfigItem stringItemA;
    public static StringConfigItem stringItemB;

    public static IntConfigItem intItemD;
    public static IntConfigItem intItemE;
    public static IntConfigItem intItemF;
    public static IntConfigItem timeoutMillis;
    public static IntConfigItem intItemG;
    public static FloatConfigItem floatItemA;
    public static BooleanConfigItem boolItemB;

    public static IntConfigItem intItemH;
    public static BooleanConfigItem boolItemC;
    public static IntConfigItem intItemI;
    public static BooleanConfigItem boolItemD;
    public static BooleanConfigItem boolItemE;

    static {
        // Each key is decoded during class initialization, so the key text appears in this source
        // only as a byte array. The second constructor argument is the value the item is created
        // with.
        intItemA = new IntConfigItem(StringDecoder.decodeString(new byte[]{
        }, 41), 0);
        // Unlike the integers around it, intItemB is created with 15 rather than 0.
        intItemB = new IntConfigItem(StringDecoder.decodeString(new byte[]{
        }, 250), 15);
        intItemC = new IntConfigItem(StringDecoder.decodeString(new byte[]{
        }, 96), 0);
        boolItemA = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{
        }, 111), false);
        // Both string items are created with the empty string.
        stringItemA = new StringConfigItem(StringDecoder.decodeString(new byte[]{
        }, 134), "");
        stringItemB = new StringConfigItem(StringDecoder.decodeString(new byte[]{
        }, 223), "");
        intItemD = new IntConfigItem(StringDecoder.decodeString(new byte[]{
        }, 119), 0);
        intItemE = new IntConfigItem(StringDecoder.decodeString(new byte[]{
        }, 47), 0);
        intItemF = new IntConfigItem(StringDecoder.decodeString(new byte[]{
        }, 181), 0);
        // timeoutMillis is created with 3000, and its unit is stated only by the field name.
        timeoutMillis = new IntConfigItem(StringDecoder.decodeString(new byte[]{
        }, 221), 3000);
        // intItemG is created with 1; intItemB and timeoutMillis are the only other integers that
        // do not start at 0.
        intItemG = new IntConfigItem(StringDecoder.decodeString(new byte[]{
        }, 127), 1);
        floatItemA = new FloatConfigItem(StringDecoder.decodeString(new byte[]{
        }, 199), 0.f);
        // Every boolean item, here and in the group below, is created false.
        boolItemB = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{
        }, 78), false);

        intItemH = new IntConfigItem(StringDecoder.decodeString(new byte[]{
        }, 106), 0);
        boolItemC = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{
        }, 120), false);
        intItemI = new IntConfigItem(StringDecoder.decodeString(new byte[]{
        }, 23), 0);
        boolItemD = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{
        }, 243), false);
        boolItemE = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{
        }, 161), false);
    }

    // Called by ConfigManager so that the static items above get registered.
    @InvokeBy(invokerClass = ConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }

}
