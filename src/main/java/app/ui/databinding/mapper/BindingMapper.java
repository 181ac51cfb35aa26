package app.ui.databinding.mapper;

import app.binding.mapper7.dirtyFlags.DatedImage;
import app.binding.mapper7.dirtyFlags.MenuItem;
import app.common.ui.adapter.multi.ConsentService;

public final class BindingMapper extends ConsentService {

    public BindingMapper() {
        super(null, 1);
        // Each item class is bound to the provider that renders it.
        register(MenuItem.class, new TitleItemProvider(), null);
        register(DatedImage.class, new StatusItemProvider(), null);
    }

}
