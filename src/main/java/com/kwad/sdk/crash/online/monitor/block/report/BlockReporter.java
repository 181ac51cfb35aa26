/*
 * A ReportBase subclass that passes the caller's context and int value to the base constructor.
 * Two fixed decoded strings go with them, one of them held in the static reportType field.
 */
package com.kwad.sdk.crash.online.monitor.block.report;

import android.content.Context;

import androidx.annotation.Nullable;


import com.app.util.StringDecoder;
import com.kwad.sdk.core.report.ReportBase;

public final class BlockReporter extends ReportBase {

    private static String reportType = StringDecoder.decodeString(new byte[]{}, 227);

    public BlockReporter(@Nullable Context context, int value) {
        super(context, StringDecoder.decodeString(new byte[]{}, 173), value, reportType);
    }

}
