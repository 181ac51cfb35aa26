package ad.manager;

import android.app.Activity;
import android.view.View;

public interface ViewEventListener {
    Activity getActivity();

    void onViewEvent(View view, String eventType);

    /** Adds the view to the host under that layer name, as a view event of that type. */
    default void addView(View view, String layer) {
        onViewEvent(view, layer);
    }
}
