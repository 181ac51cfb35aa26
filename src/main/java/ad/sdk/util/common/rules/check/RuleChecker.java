package ad.sdk.util.common.rules.check;

import android.view.View;

/** A click rule for shown ads: whether a shown ad of that id and placement takes it, and the view it watches then. */
public interface RuleChecker {
    boolean checkRule(int adId, String placementId, boolean clicked, boolean downloaded, boolean installed);

    void attachView(View view, int requestKey, int adId, String placementId);
}
