package ad.core.ads.render.template;

import android.view.View;

import ad.core.ads.render.click.ClickArea;

/** The first link of the template's app-info line: a click on the ad's info area. */
public final class ClickListener implements View.OnClickListener {

    public final TemplateAdView owner;

    public ClickListener(TemplateAdView adView) {
        this.owner = adView;
    }

    @Override
    public void onClick(View view) {
        owner.adModel.registerView(ClickArea.Type.INFO, view);
    }
}
