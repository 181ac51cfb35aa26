package ad.manager;

import android.app.Activity;
import android.view.View;

public interface ViewEventListener {
    Activity getActivity();

    void onViewEvent(View view, String eventType);
}
