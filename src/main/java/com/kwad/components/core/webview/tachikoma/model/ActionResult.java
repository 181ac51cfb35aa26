/*
 * Holds the outcome of a script action: page index, a status string, an error code and reason, and
 * a play position. Each is-method compares actionStatus with its own decoded constant through
 * TextUtils.equals, which treats two nulls as equal and gives false for null against non-null.
 */
package com.kwad.components.core.webview.tachikoma.model;

import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.app.util.StringDecoder;


import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseModel;

@KsJson
public class ActionResult extends BaseModel {
    public int pageIndex;
    public String actionStatus;
    public int errorCode;
    public String errorReason;
    public long currentPlayTime;

    public final long getPlayTime() {
        return this.currentPlayTime;
    }

    public final boolean isFailed() {
        return TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 15), this.actionStatus);
    }

    public final boolean isLoading() {
        return TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 167), this.actionStatus);
    }

    public final boolean isDone() {
        return TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 157), this.actionStatus);
    }

    public final boolean isCancelled() {
        return TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 82), this.actionStatus);
    }

    /**
     * Reads errorReason as a whole number, not errorCode. A null or non-numeric reason is logged
     * and gives 0, and a value outside the int range is cut by the cast: 4294967297 becomes 1.
     */
    public final int parseErrorReason() {
        int errCode = 0;
        try {
            errCode = (int) Long.parseLong(this.errorReason);
        } catch (final NumberFormatException e) {
            Logger2.printStackTrace(e);
        }
        return errCode;
    }
}
