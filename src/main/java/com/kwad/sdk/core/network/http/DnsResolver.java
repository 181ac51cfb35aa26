/*
 * Resolves host names for OkHttp by first asking HttpDnsIpManager for an address picked for the
 * host and, when it returns a non-empty string, resolving that string instead. When no such
 * address is returned, or it resolves to nothing, resolution falls back to the system resolver.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.ip.direct.HttpDnsIpManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public final class DnsResolver implements Dns {
    private static final Dns SYSTEM = Dns.SYSTEM;

    @Override // okhttp3.Dns
    public final List<InetAddress> lookup(String str) throws UnknownHostException {
        // An empty or null result means no address is picked, so only the debug log runs and the
        // system lookup below decides.
        String availableIp = HttpDnsIpManager.getAvailableIp(str);
        if (!TextUtils.isEmpty(availableIp)) {
            List<InetAddress> asList = Arrays.asList(InetAddress.getAllByName(availableIp));
            if (asList != null && !asList.isEmpty()) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 59), StringDecoder.decodeString(new byte[]{}, 200) + asList);
                return asList;
            }
        } else {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 70), StringDecoder.decodeString(new byte[]{}, 192) + Dns.SYSTEM.lookup(str));
        }
        // Reached when no address was picked or the picked one resolved to an empty list; failures
        // here propagate as UnknownHostException.
        return SYSTEM.lookup(str);
    }
}
