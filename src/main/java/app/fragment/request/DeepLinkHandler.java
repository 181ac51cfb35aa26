/*
 * Resolves a pending navigation request into one or more target modules, then runs each target
 * through a queue of registered instances before navigating to it. onDone first copies the URI's
 * query parameters into the request extras. If the extras carry an Intent, it resolves that Intent
 * through the package manager; otherwise it matches registered module entries against the URI.
 * Each target pairs a module with a request, and when there are several targets each gets its own
 * copy of the request. With no targets, the request is answered through RequestHolder.onResponse;
 * otherwise each pair gets its own instance queue and navigates from that queue's completion
 * callback.
 */
package app.fragment.request;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import app.codec.AdTypeFormatter;
import app.support.core.Logger2;
import app.support.core.Strings;
import app.support.registry.ModuleEntry;
import app.support.registry.ModuleRegistry;

import com.app.util.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * Completion callback that reads and changes navigator.task, so the task must be set before onDone
 * runs.
 */
public class DeepLinkHandler implements TaskCallback.Completion {

    /**
     * Holds the task being resolved and the extras passed to every RequestBuilder and
     * Navigator.navigate call.
     */
    public final TaskHolder navigator;

    public DeepLinkHandler(TaskHolder navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onDone() {

        // Fails fast with a NullPointerException when no task is set, before any extras are
        // changed.
        Objects.requireNonNull(navigator.task);
        Map<String, String> queryParameters;
        LoadRequestBuilder request = navigator.task;

        Bundle arguments = request.extras;
        Uri data = request.uri;
        if (data == null) {
            // Without a URI there are no query parameters, and the shared empty map is only read
            // below.
            queryParameters = Collections.emptyMap();
        } else {
            queryParameters = new ArrayMap<>();

            // Android's getQueryParameter returns the first value for a name, so a repeated key
            // such as a=1&a=2 stores only "1".
            for (String key : data.getQueryParameterNames()) {
                queryParameters.put(key, data.getQueryParameter(key));
            }
        }

        // Query values overwrite extras with the same key, so URL parameters win over extras
        // supplied by the caller.
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            arguments.putString(entry.getKey(), entry.getValue());
        }

        // Insertion order is kept, so requests are dispatched in the order their targets were
        // added below.
        LinkedHashMap<LoadRequestBuilder, ModuleEntry> modules = new LinkedHashMap<>();
        BuilderBase resource = navigator.task;

        // 参数中携带Intent时，直接按该Intent查找Activity
        Parcelable parcelable = resource.extras.getParcelable(StringDecoder.decodeString(new byte[]{}, 241));
        // An Intent in the extras skips registry matching entirely and becomes a single type-1
        // target.
        if (parcelable instanceof Intent) {
            navigator.task.extras.remove(StringDecoder.decodeString(new byte[]{}, 56));
            Intent intent = (Intent) parcelable;
            Logger2 log = Logger2.root;
            log.debug(StringDecoder.decodeString(new byte[]{}, 226), navigator.task.requestKey, intent);
            List<ResolveInfo> queries = navigator.task.getContext().getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);

            // If no activity resolves with MATCH_DEFAULT_ONLY, nothing is added and the request
            // falls through to the empty-modules branch.
            if (!queries.isEmpty()) {
                // overrideWidth holds the route type; the fuzzy branch below stores the module
                // type in the same field.
                navigator.task.overrideWidth = 1;
                log.debug(StringDecoder.decodeString(new byte[]{}, 153), navigator.task.requestKey, queries.get(0).activityInfo.name, navigator.task.overrideWidth);

                ModuleEntry module = new ModuleEntry(1);
                module.intent = intent;
                modules.put(
                        navigator.task,
                        module
                );
            }
        } else {
            ArrayList<ModuleEntry> targets = new ArrayList<>();
            // Copied into a mutable list because path matches may be appended and the list is
            // sorted in place.
            ArrayList<ModuleEntry> fuzzyEntries = new ArrayList<>(ModuleRegistry.match(navigator.task.uri));
            BuilderBase source = navigator.task;
            String thisUrl = source.extras.getString(StringDecoder.decodeString(new byte[]{}, 133));
            /* 链接以该前缀开头时，
             * 再用链接的路径查找并加入类型为1的模块
             */
            if (!Strings.isEmpty(thisUrl) && navigator.task.uri.toString().startsWith(thisUrl)) {
                for (ModuleEntry moduleEntry : ModuleRegistry.match(Uri.parse(navigator.task.uri.getPath()))) {
                    if (moduleEntry.type == 1) {
                        fuzzyEntries.add(moduleEntry);
                    }
                }
            }
            // 对模块进行排序
            Collections.sort(fuzzyEntries, new TaskHolder.TaskComparator(null));
            // Slots 0, 1 and 2 hold the first entry of types 1, 2 and 3; entries of any other type
            // besides 4 are dropped.
            SparseArray<ModuleEntry> arrays = new SparseArray<>();
            for (ModuleEntry entry : fuzzyEntries) {
                switch (entry.type) {
                    case 1:
                        if (arrays.get(0) != null) {
                            Logger2.root.warn(StringDecoder.decodeString(new byte[]{}, 199), entry.label());
                        } else {
                            arrays.put(0, entry);
                        }
                        break;
                    case 2:
                        if (arrays.get(1) != null) {
                            Logger2.root.warn(StringDecoder.decodeString(new byte[]{}, 44), entry.label());
                        } else {
                            arrays.put(1, entry);
                        }
                        break;
                    case 3:
                        if (arrays.get(2) != null) {
                            Logger2.root.warn(StringDecoder.decodeString(new byte[]{}, 184), entry.label());
                        } else {
                            arrays.put(2, entry);
                        }
                        break;
                    case 4:
                        targets.add(entry);
                        break;
                }
            }

            // 类型1、2、3中只取第一个存在的
            if (arrays.get(0) != null) {
                targets.add(arrays.get(0));
            } else if (arrays.get(1) != null) {
                targets.add(arrays.get(1));
            } else if (arrays.get(2) != null) {
                targets.add(arrays.get(2));
            }
            int i = 0;
            for (ModuleEntry target : targets) {
                // Scheme, host and path (indexes 0 to 2) must all match, checked against the
                // extras; a failing target is logged and skipped.
                boolean schemeMatch = target.matches(0, target.scheme, navigator.task.uri.getScheme(), navigator.task.extras)
                        && target.matches(1, target.host, navigator.task.uri.getHost(), navigator.task.extras)
                        && target.matches(2, target.path, navigator.task.uri.getPath(), navigator.task.extras);

                if (!schemeMatch) {
                    Logger2.root.error(StringDecoder.decodeString(new byte[]{}, 12),
                            target.label(), navigator.task.uri);
                    continue;
                }

                LoadRequestBuilder request1 = navigator.task;
                // Fuzzy mode depends on the count of candidate targets, not matched ones, so the
                // original task gets -1 whenever two or more targets exist.
                boolean fuzzyMatch = targets.size() > 1;
                int builderType = target.type;
                request1.overrideWidth = fuzzyMatch
                        ? -1 : builderType;
                if (fuzzyMatch) {
                    String url = request1.uri.toString();
                    LoadRequestBuilder builder = new LoadRequestBuilder(url == null ? Uri.EMPTY : Uri.parse(url));
                    // Copies share the original extras Bundle by reference, so a change to one
                    // copy's extras shows in every copy.
                    builder.extras = request1.extras;
                    builder.sourceTag = request1.sourceTag;
                    builder.sourceId = request1.sourceId;
                    builder.lifecycle = request1.lifecycle;
                    builder.timestamp = request1.timestamp;
                    // Each copy gets a key derived from the original key and the counter i, so the
                    // copies stay distinct map keys.
                    builder.requestKey = AdTypeFormatter.ErrorMessageBuilder.buildMessage(new byte[]{-103}, 27,
                            new StringBuilder().append(request1.requestKey), i);
                    request1 = builder;
                    request1.overrideWidth = builderType;
                }
                // i only advances for matched targets, because skipped targets continue before
                // this line.
                i++;
                Logger2.root.debug(StringDecoder.decodeString(new byte[]{}, 179),
                        request1.requestKey, target.label(), target.type, target.extra);
                // With a single target the key is navigator.task itself, not a copy.
                modules.put(request1, target);
            }
        }

        // With no targets, only the original task is answered and nothing is dispatched.
        if (modules.isEmpty()) {
            Logger2.root.warn(StringDecoder.decodeString(new byte[]{}, 220));
            LoadRequestBuilder task = navigator.task;
            RequestBuilder builder = new RequestBuilder(task, Collections.singleton(task), 0, navigator.extras);
            builder.requestCode = 404;
            RequestHolder.onResponse(
                    navigator.task, StringDecoder.decodeString(new byte[]{}, 138)
            );
            return;
        }

        // One RequestBuilder, carrying all request keys and their count, is shared by every
        // navigation below.
        RequestBuilder requestBuilder = new RequestBuilder(navigator.task, modules.keySet(), modules.size(), navigator.extras);
        if (modules.size() > 1) {
            Logger2.root.warn(StringDecoder.decodeString(new byte[]{}, 229),
                    modules.size());
        }
        // A one-element array lets the anonymous callbacks write the flag; while it stays false,
        // every entry is dispatched.
        final boolean[] conflict = new boolean[]{false};
        for (final Map.Entry<LoadRequestBuilder, ModuleEntry> entry : modules.entrySet()) {
            if (conflict[0]) {
                RequestHolder.onResponse(
                        entry.getKey(),
                        StringDecoder.decodeString(new byte[]{}, 42)
                );

                continue;
            }
            LoadRequestBuilder response = entry.getKey();
            ModuleEntry value = entry.getValue();
            TaskCallback.Completion callback;
            // 队列处理完成后再跳转到目标模块
            callback = new TaskCallback.Completion() {
                @Override
                public void onDone() {
                    Objects.requireNonNull(entry.getKey());
                    Navigator.navigate(entry.getKey(),
                            entry.getValue(), requestBuilder,
                            navigator.extras
                    );
                    Objects.requireNonNull(entry.getKey());
                }
            };

            Logger2.root.debug(StringDecoder.decodeString(new byte[]{}, 76), response.requestKey);
            Map<?, ?> instances = InstanceRegistry.instances;

            // The set removes duplicates when a class is listed both directly and by module name.
            Set<Class<?>> set = new ArraySet<>();
            if (value.classes != null) {
                Collections.addAll(set, value.classes);
            }
            if (value.names != null) {
                for (String name : value.names) {
                    // init is called before each lookup so the registry map is ready before it is
                    // read.
                    ModuleRegistry.init();
                    ModuleEntry entry1 = ModuleRegistry.modules.get(name);
                    set.add(entry1 != null ? entry1.moduleClass : null);
                }
            }
            // Starts with capacity 5 and grows as needed; instances are polled in the order set by
            // PriorityComparator.
            PriorityQueue queue = new PriorityQueue<>(5, new InstanceRegistry.PriorityComparator(null));
            for (Class<?> clz : set) {
                queue.add(InstanceRegistry.getInstance(clz));
            }

            // Each entry gets its own queue and callback, so the entries' navigations run
            // independently.
            QueueDispatcher.dispatch(queue, response, callback);
        }
    }
}
