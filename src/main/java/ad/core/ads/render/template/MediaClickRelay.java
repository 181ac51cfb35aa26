package ad.core.ads.render.template;

import ad.core.ads.render.click.ClickArea;

/** The second link of the template's app-info line: a click on the ad. */
public final class MediaClickRelay extends ClickListener {

    public MediaClickRelay(TemplateAdView adView) {
        super(adView, ClickArea.Type.AD);
    }
}
