/*
 * Base task that holds a completed flag next to a title and subtitle. Whenever the flag actually
 * changes it notifies Observable observers with the new Boolean value. The flag is written to and
 * read from JSON, and parseJson sets it directly without notifying anyone.
 */
package com.kwad.components.ad.reward.task;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonHelper;
import com.app.util.StringDecoder;


import java.util.Observable;

import org.json.JSONObject;

public abstract class AbstractTask extends Observable implements Task, JsonModel {

    private boolean completed = false;

    public String title;

    public String subtitle;


    private boolean getCompleted() {
        return completed;
    }

    private void notifyCompletedChanged() {
        // Observable.notifyObservers does nothing unless setChanged is called first.
        setChanged();
        notifyObservers(completed);
    }


    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getSubtitle() {
        return subtitle;
    }


    @Override
    public boolean isCompleted() {
        return getCompleted();
    }

    public final void markCompleted() {
        // The guard keeps repeated calls from notifying again; only a real false-to-true change
        // reaches observers.
        if (!completed) {
            completed = true;
            notifyCompletedChanged();
        }
    }

    public final void markIncomplete() {
        if (completed) {
            completed = false;
            notifyCompletedChanged();
        }
    }

    @Override
    public void parseJson(@Nullable JSONObject jsonObject) {
        // A missing key gives false. A null object throws, and the exception is swallowed, so the
        // flag keeps its old value.
        try {
            completed = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 70));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonHelper.putValue(json, StringDecoder.decodeString(new byte[]{}, 207), completed);
        return json;
    }
}
