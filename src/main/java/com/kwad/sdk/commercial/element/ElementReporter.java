/*
 * Sends one analytics event for each kind of ad element interaction, such as cover, video, end
 * card, download, install, card, playback and page events. Each public method builds an
 * ElementEventInfo with its own decoded action string and passes it, with the ad template, to
 * sendEvent. sendEvent attaches the template to the info and hands a fully configured
 * CommercialEventBuilder to CommercialReporter. Each public method catches every Throwable and
 * forwards it to ServiceProvider.reportSdkCaughtException, so an error inside reporting goes to
 * the SDK's exception channel instead of propagating. Only reportWithFlag adds data beyond the
 * action, a boolean flag.
 */
package com.kwad.sdk.commercial.element;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialParamHelper;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.geo.BaseCommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

/**
 * A static-only helper. All entry points share the same category, sampling rate and tags, so the
 * events here differ only in their action string, plus the flag for reportWithFlag.
 */
public final class ElementReporter {

    /**
     * This is the shared path for every public method. The template is set on the info object
     * before the builder is assembled, so the message carries the ad even though the same template
     * also feeds the params separately.
     */
    private static void sendEvent(AdTemplate adTemplate, BaseCommercialInfo commercialInfo) {
        commercialInfo.setAdTemplate(adTemplate);
        // The category and both tags come from fixed decoded strings. The 0.001 rate is the lowest
        // used among these reporters, compared with 0.01 to 1.0 in StatReporter and
        // AdEventReporter. Params are built from the template alone, and the info object is
        // attached last as the message.
        CommercialReporter.report(CommercialEventBuilder.create().setCategory(StringDecoder.decodeString(new byte[]{}, 209)).setSamplingRate(0.001D)
                .setParams(CommercialParamHelper.buildParams(adTemplate))
                .setTags(StringDecoder.decodeString(new byte[]{}, 130), StringDecoder.decodeString(new byte[]{}, 85))
                .setMessage(commercialInfo));
    }

    /**
     * Every one-argument method below follows this pattern: create a fresh ElementEventInfo, set
     * one action, and send it. Only the decoded index differs between them.
     */
    public static void reportCoverShow(AdTemplate adTemplate) {
      try {
         sendEvent(adTemplate, ElementEventInfo.create()
             .setAction(StringDecoder.decodeString(new byte[]{}, 196)));
      } catch (Throwable ignore) {
          // The caught Throwable includes errors thrown while decoding the action string or
          // building params, not just those from CommercialReporter, because everything runs
          // inside this try.
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    /**
     * The click methods differ from their show counterparts only in the decoded action index, for
     * example 181 here versus 196 for reportCoverShow.
     */
    public static void reportCoverClick(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create().
              setAction(StringDecoder.decodeString(new byte[]{}, 181)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportVideoLoad(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 99)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportVideoError(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 35)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportVideoReplay(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 38)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportEndcardShow(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 218)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportEndcardClick(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create().setAction(StringDecoder.decodeString(new byte[]{}, 192)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportAdClose(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 124)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportDownloadStart(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 83)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportDownloadFinish(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 214)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportInstallStart(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 21)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportInstallFinish(AdTemplate adTemplate) {
      try {
        sendEvent(adTemplate, ElementEventInfo.create()
            .setAction(StringDecoder.decodeString(new byte[]{}, 235)));
      } catch (Throwable ignore) {
        ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportCardShow(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 110)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportCardClick(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 13)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportCardClose(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 160)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportPlayStart(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 221)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportPlayEnd(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 106)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportPlayPause(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create().setAction(StringDecoder.decodeString(new byte[]{}, 56)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportPlayResume(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 79)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportPageView(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 224)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportPageLeave(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 215)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    public static void reportLandingPage(AdTemplate adTemplate) {
      try {
          sendEvent(adTemplate, ElementEventInfo.create()
              .setAction(StringDecoder.decodeString(new byte[]{}, 219)));
      } catch (Throwable ignore) {
          ServiceProvider.reportSdkCaughtException(ignore);
      }
    }

    /**
     * Works like the action methods, except the boolean is set on the info after the action, so
     * both travel in the message. setAction must return an ElementEventInfo for setFlag to be
     * reachable in this chain.
     */
    public static void reportWithFlag(AdTemplate adTemplate, boolean flag) {
        try {
            sendEvent(adTemplate, ElementEventInfo.create()
                .setAction(StringDecoder.decodeString(new byte[]{}, 173))
                .setFlag(flag));
        } catch (Throwable ignore) {
            // As in the other methods, the failure is only forwarded, and no retry or fallback
            // event is sent.
            ServiceProvider.reportSdkCaughtException(ignore);
        }
    }
}
