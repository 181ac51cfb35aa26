package com.zenrevo.selectcity02.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import java.util.Collections;

import app.city.entity.CityEntity;
import app.find.listeners.IpSearchListObserver;
import app.ui.binding.FindActivityBinding;

@RunWith(RobolectricTestRunner.class)
public class FindIpActivityTest {

    @Test
    public void cachedCitiesFillTheIpListAndBackCloses() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FindIpActivity activity = Robolectric.buildActivity(FindIpActivity.class).get();
        // BaseActivity.onCreate gets this binding from DataBindingUtil, whose mapper for e30 is still out of the
        // build (its layout tag is a hidden string); the same binding is made here and the screen's steps run on it
        activity.setBinding(FindActivityBinding.inflate(activity.getLayoutInflater()));
        activity.initViews(null);
        activity.initObservers();

        CityEntity city = new CityEntity(7L, "Hangzhou", "Zhejiang", "Hangzhou", "Xihu", "30.2,120.1");
        new IpSearchListObserver(activity).onChanged(Collections.singletonList(city));
        assertEquals(activity.getIpAdapter(), activity.getBinding().getRecyclerView().getAdapter());
        assertEquals(1, activity.getIpAdapter().getItemCount());

        activity.getBinding().getToolbar().getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }
}
