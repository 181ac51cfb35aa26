package com.braratra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.impl.background.systemjob.SystemJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.schedule.worker.WidgetUpdateWorker;

/**
 * Enabling the widget queues its refresh: the provider hands on to CalendarWidget, which enqueues WidgetUpdateWorker
 * a minute on; WorkManager hands it to the JobScheduler, and once that minute is over the system starts WorkManager's
 * job service, which runs the worker. With no widget placed it updates none and ends SUCCEEDED (past that, its
 * coroutine asks AppContext for the application to queue the next refresh, WidgetUpdateWorker.kt:99, which only the
 * manifest's Application sets).
 */
@RunWith(RobolectricTestRunner.class)
public class LedWidgetProviderTest {

    @Test
    public void enablingTheWidgetRunsTheRefreshWorker() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(context); // another test of this JVM may have started it
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }

        new LedWidgetProvider().onEnabled(context);

        WorkManager workManager = WorkManager.getInstance(context);
        List<WorkInfo> queued = workManager.getWorkInfos(WorkQuery.Builder
                .fromTags(Collections.singletonList(WidgetUpdateWorker.class.getName()))
                .addStates(Collections.singletonList(WorkInfo.State.ENQUEUED)).build()).get();
        assertEquals(1, queued.size());
        String id = queued.get(0).getId().toString();
        JobInfo job = null;
        for (JobInfo pending : context.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            if (id.equals(pending.getExtras().getString("EXTRA_WORK_SPEC_ID"))) {
                job = pending;
            }
        }
        // the system starts the job once its delay is over
        Robolectric.setupService(SystemJobService.class).onStartJob(new JobParameters(null, null, job.getId(),
                job.getExtras(), null, null, 0, false, false, false, null, null, null));

        WorkInfo.State state = WorkInfo.State.ENQUEUED;
        for (long end = System.currentTimeMillis() + 10_000; !state.isFinished() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle(); // WorkManager calls startWork on the main thread
            Thread.sleep(20);
            state = workManager.getWorkInfoById(queued.get(0).getId()).get().getState();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
    }
}
