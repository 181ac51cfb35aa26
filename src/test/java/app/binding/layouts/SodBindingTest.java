package app.binding.layouts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dlsj.ydqxz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SodBindingTest {

    @Test
    public void bindsTheLayoutsViewsAndRunsItsBindings() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.sod, null);
        SodBindingImpl binding = new SodBindingImpl(null, root);

        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(R.id.qis), binding.listView);
        assertSame(root.findViewById(R.id.fjl), binding.iconView);
        assertNotNull(binding.labelView);
        // the view now answers with its binding instead of a new one
        assertSame(binding, DataBindingUtil.bind(root));

        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
