/*
 * A @KsJson data class with three int fields that start at -1. Its toString places the fields
 * between decoded text pieces and ends with a closing brace.
 */
package com.kwad.sdk.utils.b;

import com.ksad.json.annotation.KsJson;

import com.app.util.StringDecoder;
import app.util.text.AdTypeFormatter.ErrorMessageBuilder;

@KsJson
public class a_2 extends com.kwad.sdk.commercial.c.a_2 {

    public int aYR = -1;
    public int aYS = -1;
    public int aYT = -1;

    @Override
    public String toString() {
        return ErrorMessageBuilder.appendAndBuild(new StringBuilder(StringDecoder.decodeString(new byte[]{},249))
                .append(aYR)
                .append(StringDecoder.decodeString(new byte[]{}, 57))
                .append(aYS)
                .append(com.app.util.StringDecoder.decodeString(new byte[]{},112)), aYT, '}');
    }
}
