package ad.core.ads.render.template;

import android.view.View;

import ad.core.ads.render.click.ClickArea;

/** The second link of the template's app-info line: a click on the ad. */
public final class MediaClickRelay implements View.OnClickListener {

    public final TemplateAdView owner;

    public MediaClickRelay(TemplateAdView adView) {
        this.owner = adView;
    }

    @Override
    public void onClick(View view) {
        owner.adModel.registerView(ClickArea.Type.AD, view);
    }
}
