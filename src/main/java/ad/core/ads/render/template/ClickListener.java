package ad.core.ads.render.template;

import android.view.View;

import ad.core.ads.render.click.ClickArea;

/** The first link of the template's app-info line: a click on the ad's info area (the other links pass their own area). */
public class ClickListener implements View.OnClickListener {

    public final TemplateAdView owner;

    private final ClickArea.Type area;

    public ClickListener(TemplateAdView adView) {
        this(adView, ClickArea.Type.INFO);
    }

    protected ClickListener(TemplateAdView adView, ClickArea.Type area) {
        this.owner = adView;
        this.area = area;
    }

    @Override
    public void onClick(View view) {
        owner.adModel.registerView(area, view);
    }
}
