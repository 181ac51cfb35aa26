package ad.core.ads.render.template;

import android.view.View;

import ad.core.ads.render.click.ClickArea;

/** The third link of the template's app-info line: a click on the ad's close area. */
public final class CloseClickListener implements View.OnClickListener {

    public final TemplateAdView owner;

    public CloseClickListener(TemplateAdView adView) {
        this.owner = adView;
    }

    @Override
    public void onClick(View view) {
        owner.adModel.registerView(ClickArea.Type.CLOSE, view);
    }
}
