// Stand-in for AdLauncher (outside ad SDK, not available here): a click opens the ad's landing page; 1 when it did, 0 when the ad has none.
package com.kwad.components.core.click.launch;

import com.kwad.components.core.ad.action.AdActionHelper;

public class AdLauncher {
    public static int launch(AdLaunchParams.Builder params, int source) {
        return AdActionHelper.launch(new AdActionHelper.Builder(params.context).setAdTemplate(params.adTemplate).setSourceType(source)) ? 1 : 0;
    }
}
