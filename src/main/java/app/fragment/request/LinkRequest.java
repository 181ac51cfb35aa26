/*
 * Represents one link to be resolved and dispatches it to a set of registered handlers.
 * Construction assigns a unique key and records the URI in the inherited extras; load binds a
 * context, wraps the request and callback in a TaskHolder, builds a DeepLinkHandler around it,
 * collects one instance per preloaded class into a priority queue, and passes queue, request and
 * handler to QueueDispatcher.
 */
package app.fragment.request;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.lifecycle.Lifecycle;

import app.support.core.Logger2;
import app.router.Router;
import com.app.util.StringDecoder;

import java.util.Iterator;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class LinkRequest extends Resource<LinkRequest> {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public Uri uri;
    public String requestKey;
    public Context context;
    public long timestamp;
    public int overrideWidth;
    public Lifecycle lifecycle;

    public LinkRequest(@NonNull Uri uri) {
        this.uri = uri;
        // Keys come from getAndIncrement, so the first request is "0", the next "1", and so on
        // within the process.
        requestKey = String.valueOf(idCounter.getAndIncrement());
        extras.putString(StringDecoder.decodeString(new byte[]{}, 81), uri.toString());
    }

    public void load(Context ctx, RequestCallback callback) {
        // A null context falls back to the router's context, so later steps can rely on a non-null
        // one when the router has it.
        this.context = ctx == null ? Router.getContext() : ctx;
        TaskHolder taskHolder = new TaskHolder();
        taskHolder.task = this;
        taskHolder.callback = callback;
        Logger2.root.debug(StringDecoder.decodeString(new byte[]{}, 54));
        LinkRequest task = taskHolder.task;
        Logger2.root.debug(StringDecoder.decodeString(new byte[]{}, 14), task.requestKey, task.uri, Boolean.valueOf(taskHolder.callback != null));
        Objects.requireNonNull(taskHolder.task);
        LinkRequest task2 = taskHolder.task;
        DeepLinkHandler handler = new DeepLinkHandler(taskHolder);
        Logger2.root.debug(StringDecoder.decodeString(new byte[]{}, 48), task2.requestKey);
        // Copying into a set means each listed class is looked up only once, even if it appears
        // twice.
        Set set = new ArraySet(InstanceRegistry.preloadedClasses);
        // The initial capacity of 5 only sizes the queue; it still grows to hold every instance,
        // ordered by the registry's comparator.
        PriorityQueue priorityQueue = new PriorityQueue(5, new InstanceRegistry.PriorityComparator(null));
        Iterator it = set.iterator();
        while (it.hasNext()) {
            priorityQueue.add(InstanceRegistry.getInstance((Class)it.next()));
        }
        QueueDispatcher.dispatch(priorityQueue, task2, handler);
    }

    public Context getContext() {
        return context;
    }
}
