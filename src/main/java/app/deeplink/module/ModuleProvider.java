/*
 * ARouter service contract for a module with an init step, a suspend-style execute that turns a
 * TaskContext into a TaskState, and a progress callback.
 */
package app.deeplink.module;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.state2.TaskContext;
import app.state2.TaskState;

import kotlin.coroutines.Continuation;

/**
 * 模块Provider接口
 */
public interface ModuleProvider extends IProvider {

    void init();
    /**
     * 执行模块
     */
    Object execute(final TaskContext taskContext, Continuation<? super TaskState> cont);

    void onProgress(final int progress, final TaskState taskState);
}
