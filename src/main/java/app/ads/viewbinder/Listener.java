package app.ads.viewbinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.banner.base.CardItem;
import app.state.event.Callback2;

/** Makes and keeps the view of a native ad card and registers its views for clicks. */
public interface Listener extends ConsentService {

    /** The view made for the card, or null before it is made. */
    View getView();

    void setView(View view);

    View createView(Context context, ViewGroup group, CardItem item);

    void registerView(Context context, ViewGroup group, CardItem item);

    /** Tells the callback once the group is laid out and the ad can show. */
    void showConsumer(ViewGroup group, Callback2<Boolean> callback);
}
