/*
 * Implements RequestSecurity for HTTP traffic. It signs through SignatureHelper, adds an app-key
 * header, turns JSON bodies into gzip-compressed, encrypted and encoded text, and reverses that
 * for responses. Both body methods return their input unchanged when an exception occurs.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.AppInfo;
import com.kwad.sdk.utils.KeyProvider;


import java.util.Map;

public final class RequestCipher implements RequestSecurity {

    /**
     * Static and unsynchronized; concurrent first calls just compute the same value twice.
     */
    private static String cachedAppKey;

    /**
     * Package name plus version name, such as "com.example.app" and "1.2.0" giving
     * "com.example.app1.2.0"; without a context it returns "" and caches nothing, so a later call
     * tries again.
     */
    private static String getAppKey() {
        if (!TextUtils.isEmpty(cachedAppKey)) {
            return cachedAppKey;
        }
        Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return "";
        }
        cachedAppKey = context.getPackageName() + AppInfo.getVersionName(context);
        return cachedAppKey;
    }

    @Override
    public final void signAndPut(String requestUrl, Map<String, String> headers, String body) {
        SignatureHelper.putSignature(requestUrl, headers, body);
    }

    @Override
    public final String encryptRequest(String plainJson) {
        try {
            String key = KeyProvider.getKey(0);
            // getBytes() uses the platform default charset. A cipher failure yields an empty array
            // rather than an exception, so the plain-text fallback below covers only compression
            // and encoding errors.
            byte[] compressed = CryptoUtils.gzipCompress(plainJson.getBytes());
            byte[] encrypted = CryptoUtils.aesEncrypt(key.getBytes(StringDecoder.decodeString(new byte[]{}, 56)), compressed);
            return new String(ByteCodec.getEncoder().encode(encrypted), StringDecoder.decodeString(new byte[]{}, 77));
        } catch (Exception ignored) {
            return plainJson;
        }
    }

    @Override
    public final void fillHeaders(@NonNull Map<String, String> headers) {
        // Each request gets two headers: the app key and a fixed decoded value.
        headers.put(StringDecoder.decodeString(new byte[]{}, 175), getAppKey());
        headers.put(StringDecoder.decodeString(new byte[]{}, 58), StringDecoder.decodeString(new byte[]{}, 208));
    }

    @Override
    public final String getResponseData(String encodedData) {
        // Reverses encryptRequest with the same key index, 0. If decryption fails, the empty array
        // makes gzipDecompress throw, and the original encoded text is returned.
        try {
            String key = KeyProvider.getKey(0);
            byte[] decoded = ByteCodec.getDecoder().decode(encodedData.getBytes());
            byte[] decrypted = CryptoUtils.decryptString(key, decoded);
            decrypted = CryptoUtils.gzipDecompress(decrypted);
            return new String(decrypted, StringDecoder.decodeString(new byte[]{}, 80));
        } catch (Exception ignored) {
            return encodedData;
        }
    }
}
