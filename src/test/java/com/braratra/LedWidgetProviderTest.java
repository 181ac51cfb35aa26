package com.braratra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.schedule.worker.WidgetUpdateWorker;

/** Enabling the widget queues its refresh: the provider hands on to CalendarWidget, which enqueues WidgetUpdateWorker. */
@RunWith(RobolectricTestRunner.class)
public class LedWidgetProviderTest {

    @Test
    public void enablingTheWidgetQueuesTheRefreshWorker() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(context); // another test of this JVM may have started it
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }

        new LedWidgetProvider().onEnabled(context);

        List<WorkInfo> queued = WorkManager.getInstance(context)
                .getWorkInfos(WorkQuery.Builder.fromStates(java.util.Collections.singletonList(WorkInfo.State.ENQUEUED)).build()).get();
        assertEquals(1, queued.size());
        assertTrue(queued.get(0).getTags().contains(WidgetUpdateWorker.class.getName()));
    }
}
