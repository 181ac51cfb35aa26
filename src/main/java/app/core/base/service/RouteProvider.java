package app.core.base.service;

import app.databinding.generated.item.NamedItem;

/** A named router entry whose name is its route name. */
public interface RouteProvider extends NamedItem {

    String getRouteName();

    @Override
    default String getName() {
        return getRouteName();
    }
}
