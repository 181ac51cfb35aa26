/*
 * Exposes the Activity and parent ViewGroup that host an ad, and receives view events.
 */
package ad.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface AdHost extends ViewEventListener {
    @Override
    Activity getActivity();
    ViewGroup getParent();
    @Override
    void onViewEvent(View view, String message);
}
