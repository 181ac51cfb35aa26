package app.databinding.generated.service;

import app.databinding.generated.item.TypedItem;

/** A tab service: a typed item under the name the tab services register with the router. */
public interface ConsentService extends TypedItem {
}
