// Stand-in for KsLogoView (outside ad SDK, not available here): the ad mark; it shows the ad's source text.
package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public class KsLogoView extends android.widget.TextView {
    public KsLogoView(Context context) { super(context); }
    public KsLogoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void bindAdTemplate(AdTemplate adTemplate) {
        setText(AdInfoHelper.getAdSourceDescription(AdTemplateHelper.getAdInfo(adTemplate)));
    }
}
