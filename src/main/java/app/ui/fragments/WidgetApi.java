/*
 * Widget-facing API with a readiness check and loaders that deliver lists wrapped in Resource
 * through Callback2. It also has fragment factories and two deprecated legacy-mode flags, and
 * setEnabled reports a Boolean through a callback.
 */
package app.ui.fragments;

public interface WidgetApi {

    boolean isReady();

    void loadAll(int cityId, app.state.event.Callback2<app.state.event.Resource<java.util.List<app.ui.fragments.model.ChannelText>>> cb);
    void loadItems(int channelId, app.state.event.Callback2<app.state.event.Resource<java.util.List<app.ui.fragments.model.HotSearchItem>>> cb);
    void fetchItems(app.state.event.Callback2<app.state.event.Resource<java.util.List<app.ui.fragments.model.HotSearchItem>>> cb);
    /**
     * Unlike fetchItems, it takes a ChannelText and a size along with the callback.
     */
    void fetchItemsWithHeaders(app.ui.fragments.model.ChannelText ch, int size, app.state.event.Callback2<app.state.event.Resource<java.util.List<app.ui.fragments.model.HotSearchItem>>> cb);

    androidx.fragment.app.Fragment createFragment(int cityId, String title);

    androidx.fragment.app.Fragment createTabFragment(String content, String title);

    /**
     * Both legacy flags are deprecated with the message pointing to a custom app widget.
     */
    @kotlin.Deprecated(message = "please custom app widget")
    boolean isLegacyMode();
    @kotlin.Deprecated(message = "please custom app widget")
    boolean isLegacyWidget();
    void setEnabled(app.state.event.Callback2<Boolean> cb);
}
