/*
 * Groups two tasks: a browse task with fixed text and a watch task whose title and subtitle are
 * formatted from the configured watch time. Completion of the group follows only the watch task,
 * and the browse task counts only in getUncompletedCount. Each completion method marks its subtask
 * and then calls updateCompletion, which passes the group flag to the inherited markCompleted or
 * markIncomplete. JSON stores each subtask as a nested object under its own key.
 */
package com.kwad.components.ad.reward.task.condition;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.task.AbstractTask;
import com.kwad.components.ad.reward.task.Task;
import com.kwad.components.ad.reward.task.TaskGroup;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.JsonHelper;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class TaskManager extends TaskGroup {


    private OnceTask browseTask = new OnceTask();


    /**
     * The watch time is read once, when the object is built, so later config changes do not alter
     * this task's text.
     */
    private final ConfigTask openNsTask = new ConfigTask(ConfigManager.getWatchTime());


    private void updateCompletion() {
        if (openNsTask.isCompleted()) {
            markCompleted();
        } else {
            markIncomplete();
        }
    }

    @Override
    public final boolean isCompleted() {
        // The browse task has no effect here, so the group can be complete while browsing is still
        // pending.
        return openNsTask.isCompleted();
    }

    @Override
    public final List<Task> getTasks() {
        // A new list is built on each call, always with the browse task first and the watch task
        // second.
        List<Task> tasks = new ArrayList<>();
        tasks.add(browseTask);
        tasks.add(openNsTask);
        return tasks;
    }

    @Override
    public final int getUncompletedCount() {
        int count = 0;
        // For example, if browsing is done and the watch task is not, the loop counts one and
        // returns 1.
        for (Task task : getTasks()) {
            if (!task.isCompleted()) {
                count++;
            }
        }
        return count;
    }

    public final void completeBrowseTask() {
        // 设置任务完成
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 97), StringDecoder.decodeString(new byte[]{}, 206));
        browseTask.markCompleted();

        // 更新任务完成情况
        updateCompletion();
    }

    public final boolean isBrowseCompleted() {
        return browseTask.isCompleted();
    }


    public final void markOpenNsCompleted() {
        // 设置任务完成
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 33), StringDecoder.decodeString(new byte[]{}, 2));
        openNsTask.markCompleted();

        // 更新任务完成情况
        updateCompletion();
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        try {
            // A missing key gives a null object, which the subtask's parseJson ignores, so that
            // task keeps its flag. A null json throws here and leaves both tasks unchanged.
            JSONObject browseJson = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 59));
            browseTask.parseJson(browseJson);

            JSONObject nsJson = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 31));
            openNsTask.parseJson(nsJson);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonHelper.putModel(json, StringDecoder.decodeString(new byte[]{}, 2), browseTask);
        JsonHelper.putModel(json, StringDecoder.decodeString(new byte[]{}, 22), openNsTask);
        return json;
    }

    /**
     * 文案固定的任务
     */
    public static final class OnceTask extends AbstractTask {
        public OnceTask() {
            title = StringDecoder.decodeString(new byte[]{}, 58);
            subtitle = StringDecoder.decodeString(new byte[]{}, 90);

        }
    }

    /**
     * 依赖配置的任务
     */
    public static final class ConfigTask extends AbstractTask {
        public ConfigTask(int watchTime) {
            // The watch time is turned into a String before being passed as the format argument.
            title = String.format(StringDecoder.decodeString(new byte[]{}, 72), watchTime + "");
            subtitle = String.format(StringDecoder.decodeString(new byte[]{}, 140), watchTime + "");

        }
    }
}
