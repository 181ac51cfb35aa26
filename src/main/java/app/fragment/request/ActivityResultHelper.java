/*
 * Starts an activity for result from any Activity by adding a headless fragment to it, then routes
 * the result back to a callback kept in a static table. startActivityForResult stores the callback
 * under a fresh id, picks the support or framework fragment, gives the fragment's helper that id
 * and asks the fragment to add itself. Once the transaction runs, the fragment's onCreate calls
 * restoreAndStart, which launches the stored intent. onActivityResult calls deliverResult, which
 * invokes the callback, drops the table entry and removes the fragment. Two codes are in play: the
 * generated id keys the table, and the caller's request code goes to the system.
 */
package app.fragment.request;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.FragmentActivity;

import app.support.core.Logger2;
import com.app.util.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ActivityResultHelper {
    /**
     * Source of table keys; incrementAndGet makes the first id 1, the second 2, so 0 is never
     * handed out.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Pending requests by generated id, each pairing the launching activity with its callback; the
     * weak reference does not keep that activity alive while the request is open.
     */
    public static final SparseArray<Pair<WeakReference<Activity>, RequestCallback.SimpleRequestCallback>>
            pendingRequests = new SparseArray<>();

    /**
     * The fragment this helper belongs to, used to start the activity and to remove the fragment
     * when done.
     */
    public final ResultHost host;
    /**
     * Generated id of this helper's request, the key into pendingRequests, not the code passed to
     * the system.
     */
    public int requestCode;

    static {
        // Decoded only for their side effects; the results are discarded.
        StringDecoder.decodeString(new byte[]{}, 125);
        StringDecoder.decodeString(new byte[]{}, 187);
    }

    public ActivityResultHelper(ResultHost host) {
        this.host = host;
    }

    /**
     * Registration must precede launchFor, because the fragment may receive its result only after
     * this method returns and then looks the entry up by id.
     */
    public static void startActivityForResult(
            @NonNull Activity activity,
            @NonNull Intent intent,
            int requestCode,
            RequestCallback.SimpleRequestCallback callback) {
        int id = requestCounter.incrementAndGet();
        Pair<WeakReference<Activity>, RequestCallback.SimpleRequestCallback> pending = new Pair<>(new WeakReference<>(activity), callback);
        pendingRequests.put(id, pending);
        // Activities from the androidx library get an androidx fragment through their support
        // fragment manager; any other Activity gets a framework fragment.
        boolean supportResultFragment = (activity instanceof FragmentActivity);
        ResultHost host = supportResultFragment ? new SupportResultFragment() : new FrameworkResultFragment();
        Logger2.root.debug(StringDecoder.decodeString(new byte[]{}, 204), id, supportResultFragment);
        // The id is set on the new fragment's helper before it is added, since its later callbacks
        // read it from there.
        host.getHelper().requestCode = id;
        host.launchFor(activity, intent, requestCode);
    }

    /**
     * When state is non-null the id is read back from it, then the launch is attempted; a fragment
     * rebuilt from saved state was created with its no-argument constructor, so its intent is null
     * and startActivity does not launch a second time.
     */
    public void restoreAndStart(@Nullable Bundle state) {
        if (state != null)
            requestCode = state.getInt(StringDecoder.decodeString(new byte[]{}, 196));
        host.startActivity();
    }

    /**
     * The callback runs only when an entry exists and holds a callback; it also runs when the
     * stored activity differs from the one now hosting the fragment, and that case is only logged.
     */
    public static void deliverResult(ActivityResultHelper helper, Activity activity, int resultCode, Intent data) {
        Pair<WeakReference<Activity>, RequestCallback.SimpleRequestCallback> pending = pendingRequests.get(helper.requestCode);
        if (pending != null && pending.second != null) {
            Logger2.root.debug(StringDecoder.decodeString(new byte[]{}, 111));
            pending.second.onActivityResult(resultCode, data);
        }
        // A missing entry, a collected weak reference, or a different activity instance (for
        // example one recreated after rotation) all reach this error log.
        if (pending == null || pending.first == null || pending.first.get() != activity)
            Logger2.root.error(StringDecoder.decodeString(new byte[]{}, 69));
        Logger2.root.debug(StringDecoder.decodeString(new byte[]{}, 196), helper.requestCode);
        // The entry is removed whether or not a callback ran; removing an absent key from a
        // SparseArray changes nothing.
        pendingRequests.remove(helper.requestCode);
        // Detaches the headless fragment so it does not outlive its single request.
        helper.host.remove();
    }

    public static void saveState(ActivityResultHelper helper, Bundle state) {
        Objects.requireNonNull(helper);
        state.putInt(StringDecoder.decodeString(new byte[]{}, 144), helper.requestCode);
    }

    /** Headless fragment that launches the request and receives its result. */
    public interface ResultHost {
        void startActivity();

        void launchFor(Activity activity, Intent intent, int requestCode);

        ActivityResultHelper getHelper();

        void remove();
    }

    /**
     * Framework-fragment host, used for activities that are not FragmentActivity.
     */
    public static class FrameworkResultFragment extends Fragment implements ResultHost {
        public final ActivityResultHelper helper;
        public Intent intent;
        public int requestCode;

        public FrameworkResultFragment() {
            helper = new ActivityResultHelper(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            AtomicInteger counter = requestCounter;
            Objects.requireNonNull(helper);
        }

        @Override
        public ActivityResultHelper getHelper() {
            return helper;
        }

        @Override
        public void launchFor(Activity activity, Intent intent, int requestCode) {
            // Intent and code are stored before commit because commit is asynchronous; onCreate,
            // which reads them, runs only when the transaction executes.
            this.intent = intent;
            this.requestCode = requestCode;
            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Added with a tag and no container, so the fragment has no view and exists only to
            // start the activity and get its result.
            ft.add(this, StringDecoder.decodeString(new byte[]{}, 52));
            ft.commit();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The system's requestCode is not needed here; the helper's own id selects the pending
            // entry.
            deliverResult(helper, getActivity(), resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            helper.restoreAndStart(savedInstanceState);
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            saveState(helper, outState);
        }

        @Override
        public void remove() {
            FragmentManager fm = getFragmentManager();
            // getFragmentManager returns null once the fragment is detached, in which case there
            // is nothing to remove.
            if (fm != null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(this);
                ft.commit();
            }
        }

        @Override
        public void startActivity() {
            if (intent == null)
                return;
            Bundle options = intent.getBundleExtra(StringDecoder.decodeString(new byte[]{}, 187));
            // Launching through the fragment, not the activity, sends the result to this
            // fragment's onActivityResult.
            startActivityForResult(intent, requestCode, options);
        }
    }

    public static class SupportResultFragment extends androidx.fragment.app.Fragment implements ResultHost {
        public final ActivityResultHelper helper;
        public Intent intent;
        public int requestCode;

        public SupportResultFragment() {
            helper = new ActivityResultHelper(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            AtomicInteger counter = requestCounter;
            Objects.requireNonNull(helper);
        }

        @Override
        public ActivityResultHelper getHelper() {
            return helper;
        }

        @Override
        public void launchFor(Activity activity, Intent intent, int requestCode) {
            this.intent = intent;
            this.requestCode = requestCode;
            // This cast holds because ActivityResultHelper.startActivityForResult creates this
            // class only when the activity is a FragmentActivity.
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            androidx.fragment.app.FragmentManager fm = fragmentActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, StringDecoder.decodeString(new byte[]{}, 59));
            ft.commit();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            deliverResult(helper, getActivity(), resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            helper.restoreAndStart(savedInstanceState);
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            saveState(helper, outState);
        }

        @Override
        public void remove() {
            androidx.fragment.app.FragmentManager fm = getFragmentManager();
            if (fm != null) {
                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                ft.remove(this);
                ft.commit();
            }
        }

        @Override
        public void startActivity() {
            if (intent == null)
                return;
            Bundle options =intent.getBundleExtra(StringDecoder.decodeString(new byte[]{}, 19));
            startActivityForResult(intent, requestCode, options);
        }
    }

}
