package app.common.base.service;

import app.databinding.generated.item.NamedItem;

/** The consent service's router entry, a named item under the name its provider implements. */
public interface ConsentService extends NamedItem {
}
