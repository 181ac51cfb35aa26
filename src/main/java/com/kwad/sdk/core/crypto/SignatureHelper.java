/*
 * Signs a request by building a canonical string from the URL path, a separator, the sorted query
 * segments and the body. It passes that string to KWEGIDDFP.doSign with the app context and stores
 * the result in a header. Signing failures become an empty signature rather than an exception.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.yxcorp.kuaishou.addfp.KWEGIDDFP;

import app.strings.app.core.impl.ErrorMessageBuilder;

import java.util.Arrays;
import java.util.Map;

public final class SignatureHelper {

    // Path, sorted query parameters and body make up the string to sign.
    private static String buildSignString(String requestUrl, String payload) {
        Uri uri = Uri.parse(requestUrl);
        StringBuilder sb = new StringBuilder();
        sb.append(uri.getPath());
        sb.append(StringDecoder.decodeString(new byte[]{-56}, 231));
        sb.append(normalizeQuery(uri.getQuery()));
        return ErrorMessageBuilder.decodeAndAppend(new byte[]{}, 208, sb, payload);
    }

    public static void putSignature(String requestUrl, Map<String, String> headers, String body) {
        String sign = doSign(buildSignString(requestUrl, body));
        // The header is always put, even when the signature is empty.
        headers.put(StringDecoder.decodeString(new byte[]{}, 243), sign);
    }

    /**
     * Segments are sorted with String's natural order on whole segments, so the parameter order in
     * the URL does not change the signature; a null or empty query becomes "".
     */
    private static String normalizeQuery(String query) {
        if (TextUtils.isEmpty(query)) {
            return emptyIfNull(query);
        }
        String[] segments = query.split(StringDecoder.decodeString(new byte[]{}, 74));
        Arrays.sort(segments);
        return TextUtils.join(StringDecoder.decodeString(new byte[]{}, 36), segments);
    }

    /**
     * Returns "" when there is no context or nothing to sign. A throwing signer is reported and
     * leaves "", and a null result is also mapped to "".
     */
    private static String doSign(String signStr) {
        Context context = ServiceProvider.get(ContextService.class).getContext();
        String sign = "";
        if (context != null && !TextUtils.isEmpty(signStr)) {
            try {
                sign = KWEGIDDFP.doSign(context, signStr);
            } catch (Throwable tr) {
                ServiceProvider.reportSdkCaughtException(tr);
            }
            return sign != null ? sign : "";
        }
        return sign;
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
