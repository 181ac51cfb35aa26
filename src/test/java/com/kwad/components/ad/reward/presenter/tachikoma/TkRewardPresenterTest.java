/*
 * Checks that TkRewardPresenter still calls the reward listener's onRewardPrepare when
 * onTemplateConfig receives null.
 */
package com.kwad.components.ad.reward.presenter.tachikoma;

import static org.junit.Assert.assertTrue;

import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.listener.RewardListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TkRewardPresenterTest {

    @Test
    public void aTemplateConfigWithoutAConfigStillTellsTheListenerToPrepare() {
        final boolean[] prepared = {false};
        TkRewardPresenter presenter = new TkRewardPresenter();
        // Only the caller context and its listener are set, which is all this call needs to reach
        // onRewardPrepare.
        presenter.mCallerContext = new RewardCallerContext();
        presenter.mCallerContext.mRewardListener = new RewardListener() {
            @Override
            public void onRewardPrepare() {
                prepared[0] = true;
            }
        };
        presenter.onTemplateConfig(null);
        assertTrue(prepared[0]);
    }
}
