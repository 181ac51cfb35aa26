/*
 * Runs PluginManager2 with a hand-built task, repository, update step and listeners, and records
 * each callback into events in the order it happens. run builds a fresh manager around the shared
 * events and environment, starts the task, and then waits on the environment's executor before
 * returning. A load (action 0) goes through the update step and then the install. If the source
 * file is missing it ends in failed, otherwise in installed and then ready. Action 1 runs only the
 * update step.
 */
package com.kwad.library.solder.lib;

import static org.junit.Assert.assertEquals;

import com.kwad.library.solder.lib.core.LoadedPlugin;
import com.kwad.library.solder.lib.core.PluginManager;
import com.kwad.library.solder.lib.core.PluginRepository;
import com.kwad.library.solder.lib.core.PluginTask;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginEnvironment;
import com.kwad.library.solder.lib.ext.PluginListeners;
import com.kwad.library.solder.lib.meta.PluginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PluginTaskTest {
    /**
     * A CopyOnWriteArrayList because listeners may add events from the executor thread while the
     * test thread reads the list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Shared across both runs in a test, so they use the same executor.
     */
    private final PluginEnvironment environment = new PluginEnvironment();

    // a plugin task whose file is the given path
    private static final class Task extends PluginTask {
        /**
         * The path returned by getSourcePath, where the installer looks for the plugin file.
         */
        private final String source;
        private PluginManager manager;
        private int state;

        Task(String source) { this.source = source; }

        @Override public PluginManager getManager() { return manager; }
        @Override public void setManager(Object manager) { this.manager = (PluginManager) manager; }
        @Override public int getState() { return state; }
        @Override public void setState(int state) { this.state = state; }
        @Override public PluginInfo getInfo() { return new PluginInfo(); }
        @Override public String getPluginName() { return "demo"; }
        @Override public String getVersion() { return "1"; }
        @Override public String getSourcePath() { return source; }
        /**
         * Every plugin this factory loads reports itself as loaded and returns the path it was
         * created for.
         */
        @Override public LoaderFactory getLoaderFactory(final String path) {
            return info -> new LoadedPlugin() {
                @Override public String getPath() { return path; }
                @Override public boolean isLoaded() { return true; }
            };
        }
    }

    private void run(String source, int action) throws Exception {
        PluginListeners listeners = new PluginListeners() {
            @Override public void onStarted(PluginTask task) { events.add("started"); }
            @Override public void onInstalled(PluginTask task) { events.add("installed"); }
            @Override public void onReady(PluginTask task, LoadedPlugin plugin) { events.add("ready"); }
            @Override public void onRemoved(PluginTask task) { events.add("removed"); }
            @Override public void onFailed(PluginTask task, PluginError error) { events.add("failed"); }
        };
        PluginRepository repository = new PluginRepository() {
            // The repository holds no versions and no stored paths, and downloadPlugin returns the
            // plugin's own path unchanged.
            @Override public boolean hasVersion(String name, String version, Object mode) { return false; }
            @Override public String getPluginPath(String name, String version) { return null; }
            @Override public String downloadPlugin(LoadedPlugin plugin) { return plugin.getPath(); }
            @Override public void removeVersion(String name, String version) { }
        };
        // The update step logs "update", sets the task's state to 2 and reports success.
        PluginManager2 manager = new PluginManager2(new PluginInstaller2(RuntimeEnvironment.getApplication()), task -> {
            events.add("update");
            task.setState(2);
            return true;
        }, repository, environment, listeners);
        manager.startTask(new Task(source), action);
        // Waiting on an empty job submitted to the environment's executor after startTask gives
        // the task's queued work time to run before the events are checked.
        environment.getExecutor().submit(() -> { }).get();
    }

    @Test
    public void aLoadReportsTheInstallOnlyOnceItIsDone() throws Exception {
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.bin");
        // With the file missing the sequence is started, update, failed, with no installed.
        run(missing.getPath(), 0);
        assertEquals(Arrays.asList("started", "update", "failed"), events);

        events.clear();
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "demo.bin");
        // createNewFile gives the installer an existing empty file, so installed is reported and
        // then ready.
        source.createNewFile();
        run(source.getPath(), 0);
        assertEquals(Arrays.asList("started", "update", "installed", "ready"), events);
    }

    @Test
    public void startTaskRunsTheUpdateThatIsAskedFor() throws Exception {
        // Action 1 logs only the update step, with no started or install events.
        run(new File(RuntimeEnvironment.getApplication().getCacheDir(), "demo.bin").getPath(), 1);
        assertEquals(Arrays.asList("update"), events);
    }
}
