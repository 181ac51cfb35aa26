/*
 * Reports template events. Each public method fills an info object from b.Dh() with a code passed
 * to co and a detail string, then sends it through reportTemplateWithFlag, which binds the
 * template to the info and passes it to b_2.d. The five typed methods use codes 1 to 5 through
 * reportTemplate. reportTemplateFailure alone sets the flag, uses code 6, and adds error code
 * 100007 and an error message. Each public method catches any Throwable and forwards it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.template;

import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.geo.a_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.commercial.template.b;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import com.app.util.StringDecoder;

public final class TemplateReporter {
    /**
     * Fixes highRatio to false for the five typed reports.
     */
    private static void reportTemplate(AdTemplate adTemplate, a_2 info) {
        reportTemplateWithFlag(adTemplate, false, info);
    }

    // Sampled at 0.1 when highRatio is set, otherwise at 0.01
    private static void reportTemplateWithFlag(AdTemplate adTemplate, boolean highRatio, a_2 info) {
        // Changes the caller's info object before the record is built, so the template is attached
        // even if the caller never set it. A null info throws here and is caught by the public
        // caller.
        info.setAdTemplate(adTemplate);
        b_2.d(c_2.Db()
                .cA(StringDecoder.decodeString(new byte[]{}, 8)).i(highRatio ? 0.1 : 0.01).a(d_2.bg(adTemplate))
                .N(StringDecoder.decodeString(new byte[]{}, 9), StringDecoder.decodeString(new byte[]{}, 130))
                .u(info));
    }

    public static void reportTemplateFailure(AdTemplate adTemplate, String detail, String errorMsg) {
        try {
            // The only caller that passes true, so template failures take the higher-ratio branch.
            reportTemplateWithFlag(adTemplate, true, b.Dh().co(6).cL(detail).setErrorCode(100007).setErrorMsg(errorMsg));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * The typed methods differ only in the literal passed to co. Detail goes to cL unchanged.
     */
    public static void reportTemplateType1(AdTemplate adTemplate, String detail) {
        try {
            reportTemplate(adTemplate, b.Dh().co(1).cL(detail));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportTemplateType2(AdTemplate adTemplate, String detail) {
        try {
            reportTemplate(adTemplate, b.Dh().co(2).cL(detail));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportTemplateType3(AdTemplate adTemplate, String detail) {
        try {
            reportTemplate(adTemplate, b.Dh().co(3).cL(detail));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportTemplateType4(AdTemplate adTemplate, String detail) {
        try {
            reportTemplate(adTemplate, b.Dh().co(4).cL(detail));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Like the other typed methods, it sends no error code or message, unlike
     * reportTemplateFailure.
     */
    public static void reportTemplateType5(AdTemplate adTemplate, String detail) {
        try {
            reportTemplate(adTemplate, b.Dh().co(5).cL(detail));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }
}
