/*
 * Decides whether a URL's host belongs to a domain list made of a fixed array and the hosts
 * supplied by ConfigManager. The URL is parsed with java.net.URI, and empty, unparsable or
 * hostless URLs yield false. Each list entry matches the host itself or any subdomain of it.
 */
package com.kwad.sdk.core.config;

import android.text.TextUtils;

import java.net.URI;
import java.util.Locale;

public final class UrlHostMatcher {

    private static final String[] BUILT_IN_HOSTS = {};

    public static boolean isHostListed(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            // Built-in entries are checked first; URI.getHost returns null for relative URLs,
            // which both matchers treat as no match.
            return matchesBuiltInHost(host) || matchesConfigHost(host);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean matchesBuiltInHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (String h : BUILT_IN_HOSTS) {
            if (hostMatches(host, h)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesConfigHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (String h : ConfigManager.getConfigHosts()) {
            if (hostMatches(host, h)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Case-insensitive, and leading dots are stripped, so ".example.com" matches "example.com" and
     * "a.example.com" but not "badexample.com", since the suffix check needs a dot boundary.
     */
    private static boolean hostMatches(String host, String pattern) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(pattern)) {
            return false;
        }
        String normalizedHost = host.toLowerCase(Locale.ROOT);
        String domain = pattern.trim().toLowerCase(Locale.ROOT);
        while (domain.startsWith(".")) {
            domain = domain.substring(1);
        }
        if (domain.isEmpty()) {
            return false;
        }
        return normalizedHost.equals(domain) || normalizedHost.endsWith("." + domain);
    }
}
