package com.norvivel.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;

import app.feature.runtime.support.rewrite.RuleRewriter;

/** The link screen: a link without a path closes it; a link is routed (and the screen closes) only when a rewrite rule knows it. */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    @Test
    public void aLinkWithoutAPathClosesTheScreen() {
        RouterActivity activity = Robolectric.buildActivity(RouterActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkIsRoutedOnlyWhenARewriteRuleKnowsIt() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Intent unknown = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open/radar?city=1"));
        assertFalse(Robolectric.buildActivity(RouterActivity.class, unknown).setup().get().isFinishing());

        RuleRewriter.Holder.getInstance().addRule("/weather", "/app/weather");
        Intent known = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open/weather?city=1"));
        assertTrue(Robolectric.buildActivity(RouterActivity.class, known).setup().get().isFinishing());
    }
}
