/*
 * Coordinates plugin tasks: it holds the loader, updater, repository, environment and listeners
 * that tasks reach through getManager, and runs tasks on the environment's executor. startTask
 * first cancels any pending task with the same plugin name. It then submits a callable that calls
 * runTask with a load or update action, and records the resulting PendingTask under the plugin
 * name; cancelTask cancels that entry and clears it. PluginAction subclasses route a task to
 * either the loader's loadPlugin or the updater's update. The pendingTasks map is created lazily
 * and is only accessed inside the synchronized getTask and putTask.
 */
package com.kwad.library.solder.lib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.library.solder.lib.core.PluginLoader;
import com.kwad.library.solder.lib.core.PluginManager;
import com.kwad.library.solder.lib.core.PluginRepository;
import com.kwad.library.solder.lib.core.PluginTask;
import com.kwad.library.solder.lib.core.PluginUpdater;
import com.kwad.library.solder.lib.ext.PluginEnvironment;
import com.kwad.library.solder.lib.ext.PluginListeners;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class PluginManager2 implements PluginManager {
    /**
     * Strategy that decides which manager component handles a task; dispatch runs on whatever
     * thread calls runTask.
     */
    public static abstract class PluginAction {
        public final PluginManager manager;

        public abstract void dispatch(PluginTask pluginTask);

        public PluginAction(PluginManager manager) {
            this.manager = manager;
        }

        public static PluginAction create(PluginManager pluginManager, int i) {
            return i != 1 ? new LoadAction(pluginManager) : new UpdateAction(pluginManager);
        }

        public static final class LoadAction extends PluginAction {
            public LoadAction(PluginManager pluginManager) {
                super(pluginManager);
            }

            @Override
            public final void dispatch(PluginTask pluginTask) {
                // getConfig returns the PluginLoader, so a load action ends in that loader's
                // loadPlugin.
                this.manager.getConfig().loadPlugin(pluginTask);
            }
        }

        public static final class UpdateAction extends PluginAction {
            public UpdateAction(PluginManager pluginManager) {
                super(pluginManager);
            }

            @Override
            public final void dispatch(PluginTask pluginTask) {
                // The boolean returned by update is ignored here.
                this.manager.getUpdater().update(pluginTask);
            }
        }
    }

    public static final class PendingTask {
        private final Future<PluginTask> future;
        private final PluginTask request;

        public PendingTask(PluginTask pluginTask, Future<PluginTask> future) {
            this.request = pluginTask;
            this.future = future;
        }

        /**
         * The task is marked canceled first, so the isCanceled checks in a loader can see it;
         * future.cancel(true) then interrupts the task if it is already running.
         */
        public final void cancel() {
            this.request.cancel();
            this.future.cancel(true);
        }
    }

    private final PluginLoader config;
    private final PluginEnvironment environment;
    private final PluginListeners listeners;
    private final PluginRepository repository;
    private final PluginUpdater updater;
    /**
     * Null until the first getTask or putTask, which replace it through ensureMap.
     */
    private Map<String, PendingTask> pendingTasks;

    public PluginManager2(PluginLoader pluginLoader, PluginUpdater pluginUpdater, PluginRepository pluginRepository, PluginEnvironment pluginEnvironment, PluginListeners pluginListeners) {
        this.config = pluginLoader;
        this.updater = pluginUpdater;
        this.repository = pluginRepository;
        this.environment = pluginEnvironment;
        this.listeners = pluginListeners;
    }

    private static Map<String, PendingTask> ensureMap(Map<String, PendingTask> map) {
        // Swaps null or the shared immutable empty map for a new HashMap, since put on
        // Collections.EMPTY_MAP would throw.
        return (map == null || map == Collections.EMPTY_MAP) ? new HashMap<>() : map;
    }

    /**
     * A null name is ignored; a null task is stored as a value, which is how cancelTask clears an
     * entry.
     */
    private synchronized void putTask(String str, PendingTask pendingTask) {
        Map<String, PendingTask> ensureMap = PluginManager2.ensureMap(this.pendingTasks);
        this.pendingTasks = ensureMap;
        if (str != null) {
            ensureMap.put(str, pendingTask);
        }
    }

    /**
     * Fills in the manager only when the task has none, then dispatches on the calling thread and
     * returns the same task.
     */
    public final PluginTask runTask(@NonNull PluginTask pluginTask, @NonNull PluginAction pluginAction) {
        if (pluginTask.getManager() == null) {
            pluginTask.setManager(this);
        }
        StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 26));
        sb.append(pluginTask.getPluginName());
        sb.append(StringDecoder.decodeString(new byte[]{}, 229));
        sb.append(pluginTask.getTaskInfo());
        pluginAction.dispatch(pluginTask);
        return pluginTask;
    }

    public final PendingTask startTask(@NonNull final PluginTask pluginTask, @NonNull int i) {
        // 1 selects the update action, any other value the load action
        final PluginAction action = PluginAction.create(this, i);
        // Canceling the earlier task for this name before submitting keeps at most one tracked
        // task per plugin name.
        PendingTask task = getTask(pluginTask.getPluginName());
        if (task != null) {
            task.cancel();
        }
        // Unlike runTask, this sets the manager unconditionally, so runTask's null check does not
        // change it afterwards.
        pluginTask.setManager(this);
        // The callable returns the task itself, so the Future resolves to the same PluginTask once
        // runTask finishes.
        PendingTask pendingTask = new PendingTask(pluginTask, this.environment.getExecutor().submit(new Callable() {
            private PluginTask execute() {
                return runTask(pluginTask, action);
            }

            @Override
            public final Object call() {
                return execute();
            }
        }));
        putTask(pluginTask.getPluginName(), pendingTask);
        return pendingTask;
    }

    public final void cancelTask(@NonNull PluginTask pluginTask) {
        PendingTask task = getTask(pluginTask.getPluginName());
        if (task != null) {
            task.cancel();
        }
        // A null value is stored rather than removing the entry; getTask then returns null for
        // this name.
        putTask(pluginTask.getPluginName(), null);
    }

    @Override
    public final PluginEnvironment getEnvironment() {
        return this.environment;
    }

    @Override
    public final PluginLoader getConfig() {
        return this.config;
    }

    @Override
    public final PluginUpdater getUpdater() {
        return this.updater;
    }

    @Override
    public final PluginRepository getRepository() {
        return this.repository;
    }

    @Override
    public final PluginListeners getListeners() {
        return this.listeners;
    }

    @Nullable
    private synchronized PendingTask getTask(String str) {
        Map<String, PendingTask> ensureMap = PluginManager2.ensureMap(this.pendingTasks);
        this.pendingTasks = ensureMap;
        if (str == null) {
            return null;
        }
        return ensureMap.get(str);
    }
}
