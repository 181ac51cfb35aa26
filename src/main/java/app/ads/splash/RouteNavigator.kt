/*
 * Opens ARouter routes. Each public entry point picks a route path from StringDecoder, attaches
 * the caller's string under one decoded extra key and navigates with the given Context. The plain
 * variants delegate to navigateWithParam; the callback variants go through
 * navigateWithParamAndCallback, which hands the built Postcard to the caller first.
 */
package app.ads.splash

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder

object RouteNavigator {

    @JvmStatic
    fun openPage(context: Context, pageCode: String) {
        // The route path is decoded from an empty byte array with a per-method selector, here 121.
        navigateWithParam(context, StringDecoder.decodeString(byteArrayOf(), 121), pageCode)
    }

    @JvmStatic
    fun openPageWithCallback(context: Context, pageCode: String, block: (Postcard) -> Unit) {
        navigateWithParamAndCallback(context, StringDecoder.decodeString(byteArrayOf(), 4), pageCode, block)
    }

    @JvmStatic
    fun navigateWithParam(context: Context, path: String, value: String) {
        ARouter.getInstance()
            .build(path)
            .withString(StringDecoder.decodeString(byteArrayOf(), 146), value)
            .navigation(context)
    }

    @JvmStatic
    fun openPageByName(context: Context, pageName: String) {
        navigateWithParam(context, StringDecoder.decodeString(byteArrayOf(), 213), pageName)
    }

    @JvmStatic
    fun openPageByNameWithCallback(context: Context, pageName: String, block: (Postcard) -> Unit) {
        navigateWithParamAndCallback(context, StringDecoder.decodeString(byteArrayOf(), 156), pageName, block)
    }

    @JvmStatic
    fun openPageByUrl(context: Context, url: String) {
        navigateWithParam(context, StringDecoder.decodeString(byteArrayOf(), 97), url)
    }

    @JvmStatic
    fun openPageByUrlWithCallback(context: Context, url: String, block: (Postcard) -> Unit) {
        navigateWithParamAndCallback(context, StringDecoder.decodeString(byteArrayOf(), 70), url, block)
    }

    /** Lets the caller adjust the postcard before it is navigated. */
    @JvmStatic
    fun navigateWithParamAndCallback(
        context: Context,
        path: String,
        value: String,
        block: (Postcard) -> Unit
    ) {
        val card = ARouter.getInstance()
            .build(path)
            .withString(StringDecoder.decodeString(byteArrayOf(), 40), value)
        // The block runs before navigation, so any extras or flags it sets on the card are part of
        // the navigation.
        block(card)
        card.navigation(context)
    }
}
