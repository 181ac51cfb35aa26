/*
 * ARouter service contract for a timer scheduled by a delay and an interval in seconds, with a
 * suspend-style elapsed query, a LiveData running state and tick listeners.
 */
package app.deeplink.timer;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.coroutines.Continuation;

public interface TimerProvider extends IProvider {
    void schedule(final int delaySeconds, final int intervalSeconds);

    Object getElapsed(Continuation<? super Long> cont);

    MutableLiveData<Boolean> getRunningState();

    void addListener(final TimeListener listener);
}
