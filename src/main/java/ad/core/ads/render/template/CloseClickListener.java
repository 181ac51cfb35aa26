package ad.core.ads.render.template;

import ad.core.ads.render.click.ClickArea;

/** The third link of the template's app-info line: a click on the ad's close area. */
public final class CloseClickListener extends ClickListener {

    public CloseClickListener(TemplateAdView adView) {
        super(adView, ClickArea.Type.CLOSE);
    }
}
