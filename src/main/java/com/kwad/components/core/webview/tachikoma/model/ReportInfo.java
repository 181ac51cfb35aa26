/*
 * Serialises a report's type, index and optional position into a JSON object under decoded key
 * names.
 */
package com.kwad.components.core.webview.tachikoma.model;

import com.app.util.StringDecoder;


import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportInfo extends BaseModel {
    public int type;
    public int index;
    /**
     * Starts at -1, so a report whose position is never assigned serialises without that key. A
     * real position of -1 cannot be sent.
     */
    public int position = -1;

    @Override
    public final JSONObject toJson() {
        JSONObject reportObject = new JSONObject();
        // Type and index are always written, so 0 is sent for either one that was never set.
        JsonUtils.putValue(reportObject, StringDecoder.decodeString(new byte[]{}, 37), this.type);
        JsonUtils.putValue(reportObject, StringDecoder.decodeString(new byte[]{}, 1), this.index);
        // -1 means unset; the value is then left out
        if (this.position != -1) {
            JsonUtils.putValue(reportObject, StringDecoder.decodeString(new byte[]{}, 89), this.position);
        }
        return reportObject;
    }
}
