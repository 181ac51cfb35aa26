package com.norvivel.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.braratra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The link screen: a link without a path closes it; a link is routed (and the screen closes) only when a rewrite
 * rule knows it, and no code of the program adds one (RuleRewriter.addRule has no caller), so a link stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    @Test
    public void aLinkWithoutAPathClosesTheScreen() {
        RouterActivity activity = Robolectric.buildActivity(RouterActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkNoRewriteRuleKnowsLeavesTheScreenOpen() {
        AppStart.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open/radar?city=1"));
        assertFalse(Robolectric.buildActivity(RouterActivity.class, link).setup().get().isFinishing());
    }
}
