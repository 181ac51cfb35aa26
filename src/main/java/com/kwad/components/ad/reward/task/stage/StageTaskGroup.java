/*
 * Tracks a reward task made of three stages (timer, action and page) and keeps the group's own
 * completed flag in step with them. Each complete method marks one stage, then re-checks all
 * three: the group is marked completed only when every stage is done, otherwise incomplete.
 * routeByInstallState uses whether the advertised package is installed to either complete the
 * action stage or reset it. toJson writes the stage states, and parseJson restores them.
 */
package com.kwad.components.ad.reward.task.stage;

import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.config.ConfigHelper;
import com.kwad.components.ad.reward.task.AbstractTask;
import com.kwad.components.ad.reward.task.Task;
import com.kwad.components.ad.reward.task.TaskGroup;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.PackageUtils;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class StageTaskGroup extends TaskGroup {
    /**
     * These three stage objects are the only state the group's completion depends on. They are
     * created with the group and never reassigned, so they are never null.
     */
    private TimerStage timerStage = new TimerStage();
    private ActionStage actionStage = new ActionStage();
    /**
     * The page duration is read from ConfigHelper once, when the group is built, and baked into
     * the stage's text. A later config change does not alter it.
     */
    private final PageStage pageStage = new PageStage(ConfigHelper.getPageDuration());

    @Override
    public final boolean isCompleted() {
        // Reads each stage's state directly rather than the group's own completed mark.
        return timerStage.isCompleted() && actionStage.isCompleted() && pageStage.isCompleted();
    }

    @Override
    public final List<Task> getStages() {
        ArrayList<Task> arrayList = new ArrayList<>();
        arrayList.add(this.timerStage);
        arrayList.add(this.pageStage);
        return arrayList;
    }

    @Override
    public final int getIncompleteCount() {
        // Counts over the list returned by getStages. For example, with the timer done and the
        // page not done, the result is 1.
        int i = 0;
        for (Task task : getStages()) {
            if (!task.isCompleted()) {
                i++;
            }
        }
        return i;
    }

    public final void completeTimerStage() {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 60), StringDecoder.decodeString(new byte[]{}, 46));
        this.timerStage.markCompleted();
        // Re-evaluates after every stage change. With the timer now done but the action stage
        // still open, the group is marked incomplete, so the group flag always follows the stages.
        boolean allCompleted = this.timerStage.isCompleted() && this.actionStage.isCompleted() && this.pageStage.isCompleted();
        if (allCompleted) {
            markCompleted();
        } else {
            markIncomplete();
        }
    }

    public final boolean isTimerStageCompleted() {
        return this.timerStage.isCompleted();
    }

    public final void completeActionStage() {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 150), StringDecoder.decodeString(new byte[]{}, 127));
        this.actionStage.markCompleted();
        boolean allCompleted = this.timerStage.isCompleted() && this.actionStage.isCompleted() && this.pageStage.isCompleted();
        if (allCompleted) {
            markCompleted();
        } else {
            markIncomplete();
        }
    }

    public final void completePageStage() {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 166), StringDecoder.decodeString(new byte[]{}, 44));
        this.pageStage.markCompleted();
        boolean allCompleted = this.timerStage.isCompleted() && this.actionStage.isCompleted() && this.pageStage.isCompleted();
        if (allCompleted) {
            markCompleted();
        } else {
            markIncomplete();
        }
    }

    public final boolean isActionStageCompleted() {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 208), StringDecoder.decodeString(new byte[]{}, 191));
        return this.actionStage.isCompleted();
    }

    // The action stage counts as done once the advertised app is installed.
    public static void routeByInstallState(StageTaskGroup group, Context context, AdTemplate template) {
        // The package name comes from the ad info inside the template and is checked on every
        // call, so the outcome can change between calls.
        if (PackageUtils.isAppInstalled(context, AdInfoHelper.getAppPackageName(AdTemplateHelper.getAdInfo(template)))) {
            group.completeActionStage();
        } else {
            group.handleNotInstalled();
        }
    }

    /**
     * Applies the same all-three rule as the complete methods, for paths that clear a stage
     * instead of completing one.
     */
    private void advanceIfDone() {
        boolean isCompleted = this.timerStage.isCompleted() && this.actionStage.isCompleted() && this.pageStage.isCompleted();
        if (isCompleted) {
            markCompleted();
        } else {
            markIncomplete();
        }
    }

    private void handleNotInstalled() {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 18), StringDecoder.decodeString(new byte[]{}, 213));
        // Clears the action stage even if it was completed earlier. The following re-evaluation
        // then drops the group back to incomplete.
        this.actionStage.markIncomplete();
        advanceIfDone();
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        // A null json throws inside the try, and the catch swallows it, leaving the stages as they
        // were. If the timer parses but the page does not, the timer keeps its newly parsed
        // values.
        try {
            this.timerStage.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 99)));
            this.pageStage.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 63)));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final JSONObject toJson() {
        // Each stage is stored under its own key, so the three entries stay separate.
        JSONObject json = new JSONObject();
        JsonUtils.putJsonable(json, StringDecoder.decodeString(new byte[]{}, 151), this.timerStage);
        JsonUtils.putJsonable(json, StringDecoder.decodeString(new byte[]{}, 200), this.actionStage);
        JsonUtils.putJsonable(json, StringDecoder.decodeString(new byte[]{}, 20), this.pageStage);
        return json;
    }
    
    /**
     * Sets only a title; its completion state comes from AbstractTask.
     */
    public static final class ActionStage extends AbstractTask {
        public ActionStage() {
            this.title = StringDecoder.decodeString(new byte[]{}, 97);
        }
    }

    public static final class PageStage extends AbstractTask {
        public PageStage(int duration) {
            // The duration is turned into a string and formatted into both the title and subtitle
            // patterns.
            this.title = String.format(StringDecoder.decodeString(new byte[]{}, 84), "" + duration);
            this.subtitle = String.format(StringDecoder.decodeString(new byte[]{}, 16), "" + duration);
        }
    }

    public static final class TimerStage extends AbstractTask {
        public TimerStage() {
            this.title = StringDecoder.decodeString(new byte[]{}, 239);
            this.subtitle = StringDecoder.decodeString(new byte[]{}, 159);
        }
    }
}
