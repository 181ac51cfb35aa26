/*
 * Completes StageTaskGroup's action, page and timer stages in that order, and checks that
 * isCompleted stays false after two stages and turns true after the third.
 */
package com.kwad.components.ad.reward.task.stage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StageTaskGroupTest {

    @Test
    public void theGroupIsCompletedOnlyOnceAllThreeStagesAre() {
        StageTaskGroup group = new StageTaskGroup();
        group.completeActionStage();
        group.completePageStage();
        assertFalse(group.isCompleted());
        group.completeTimerStage();
        assertTrue(group.isCompleted());
    }
}
