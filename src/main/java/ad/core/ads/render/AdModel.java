package ad.core.ads.render;

import android.graphics.Bitmap;
import android.view.View;

import ad.core.ads.render.click.ClickArea;

/** An ad's data as the template views read it; {@link sdk.ads.core.nativead.NativeAdData} is the one that holds it. */
public interface AdModel {

    String getTitle();

    String getDesc();

    String getButtonText();

    String getAppName();

    String getDeveloper();

    String getIconUrl();

    Bitmap getImageBitmap();

    String getPrivacyInfo();

    void registerView(ClickArea.Type area, View view);

    void setCachedBitmap(Bitmap bitmap);
}
