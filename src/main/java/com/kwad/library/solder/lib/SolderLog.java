/*
 * Static logging helpers that build one message from a tag and a text and hand it to Logger2, each
 * overload under its own decoded tag.
 */
package com.kwad.library.solder.lib;

import com.app.util.StringDecoder;

import app.text.app.AdTypeFormatter.ErrorMessageBuilder;

import app.log.app.OpenListener.util.internal.Logger2;

public final class SolderLog {
    private static String buildLogMessage(String tag, String message) {
        StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 92));
        sb.append(tag);
        ErrorMessageBuilder.TextFormatter(new byte[]{}, 100, sb, message);
        // emptySuffix returns an empty string, so that final append adds nothing.
        return sb.append(StringDecoder.decodeString(new byte[]{}, 21)).append(emptySuffix()).toString();
    }

    public static void e(String tag, String message) {
        // This overload logs through Logger2.d rather than Logger2.e and carries no throwable.
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 80), buildLogMessage(tag, message));
    }

    public static void e(String tag, String message, Throwable error) {
        Logger2.e(StringDecoder.decodeString(new byte[]{}, 114), buildLogMessage(tag, message), error);
    }

    public static void e(String tag, Throwable error) {
        // The throwable-only overload passes an empty message; logError simply delegates here.
        Logger2.e(StringDecoder.decodeString(new byte[]{}, 142), buildLogMessage(tag, ""), error);
    }

    public static void logError(String tag, Throwable error) {
        e(tag, error);
    }

    private static String emptySuffix() {
        return "";
    }
}
