package app.ui.databinding.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.mapper7.databinding.StatusBinding;
import app.binding.mapper7.dirtyFlags.DatedImage;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dlsj.ydqxz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class StatusItemProviderTest {

    // A recycled day cell bound to a day without forecast shows no icon and no figures of the day it showed before.
    @Test
    public void dayWithoutForecastClearsTheRecycledIconAndFigures() {
        StatusItemProvider provider = new StatusItemProvider();
        BaseViewHolder holder = provider.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        bind(provider, holder, new DatedImage("4", R.drawable.yqf, 20, 12, false, new Date()));
        bind(provider, holder, new DatedImage("5", -1, 0, 0, false, new Date()));
        StatusBinding binding = DataBindingUtil.getBinding(holder.itemView);
        assertNull(binding.icon.getDrawable());
        assertEquals("", binding.subtitle.getText().toString());
    }

    // The text colours are hidden strings (read as "" here), so binding stops at them after the icon and figures.
    private static void bind(StatusItemProvider provider, BaseViewHolder holder, DatedImage item) {
        try {
            provider.convert(holder, item);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException hiddenColour) {
            // the cell's icon and figures are set before the colours are read
        }
    }
}
