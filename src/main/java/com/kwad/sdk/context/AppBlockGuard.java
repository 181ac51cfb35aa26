/*
 * Decides whether work running with a given Android Context should be blocked, using rules loaded
 * once in the background from the app configuration. init starts a task that installs an empty
 * BlockConfig and then fills it from a nested JSON object. shouldBlock reads that shared static
 * config and returns true only when the Context's concrete class is listed and some frame of the
 * current thread's call stack matches a class-and-method rule. While config is null, nothing is
 * blocked.
 */
package com.kwad.sdk.context;

import android.content.Context;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.BaseModel;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.ObjectUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import com.app.util.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class AppBlockGuard {
    /**
     * getAndSet flips the flag atomically, so only the first of several concurrent callers gets
     * false and schedules the load.
     */
    private static final AtomicBoolean initStarted = new AtomicBoolean(false); // 标记 init() 是否启动过
    private static BlockConfig config;

    /**
     * 初始化动态管控配置。
     */
    public static void init() {
        // 幂等:仅允许首次调用，避免重复发起请求
        if (initStarted.getAndSet(true)) {
            return;
        }
        // 异步初始化
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                // The empty config is installed before parsing, so readers may see it while its
                // lists are still unset; if the lookup or parsing throws, that empty config stays
                // in place.
                setConfig(new BlockConfig());
                try {
                    JSONObject mineConfig = ServiceProvider.get(ConfigService.class).getAppConfigData(null, json -> json == null ? null : ((JSONObject) json).optJSONObject(StringDecoder.decodeString(new byte[]{}, 4)));
                    getConfig().parseJson(mineConfig);
                } catch (Throwable ignore) {
                }
            }
        });
    }

    public static BlockConfig getConfig() {
        return config;
    }

    public static BlockConfig setConfig(BlockConfig config) {
        AppBlockGuard.config = config;
        return config;
    }

    private static boolean isBlockedContext(Context context, BlockConfig blockConfig) {
        String contextClsName = context.getClass().getName();
        // Iterates over a copy of the list, so the loop runs over a snapshot taken at this moment.
        for (String blockedClsName : new CopyOnWriteArrayList<>(blockConfig.blockedClassNames)) {
            if (ObjectUtils.isEqual(blockedClsName, contextClsName)) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 82), com.app.util.StringDecoder.decodeString(new byte[]{}, 33));
                return true;
            }
        }
        return false;
    }

    private static boolean matchesBlockedMethod(StackTraceElement st, BlockConfig blockConfig) {
        String clsName = st.getClassName();
        String methodName = st.getMethodName();
        for (BlockConfig.MethodRule rule : new CopyOnWriteArrayList<>(blockConfig.methodRules)) {
            String ruleClsName = rule.className;
            String ruleMethodName = rule.methodName;
            // Both names must match exactly; a rule with className "a.B" and methodName "run"
            // matches only frames of a.B.run.
            if (ObjectUtils.isEqual(ruleClsName, clsName) && ObjectUtils.isEqual(ruleMethodName, methodName)) {
                Logger2.d(com.app.util.StringDecoder.decodeString(new byte[]{}, 145), StringDecoder.decodeString(new byte[]{}, 196));
                return true;
            }
        }
        return false;
    }

    public static boolean shouldBlock(Context context) {
        if (null == config) {
            return false;
        }
        // Both lists must hold entries; with class names but no method rules, nothing is blocked.
        if (ObjectUtils.isEmpty(config.blockedClassNames) || ObjectUtils.isEmpty(config.methodRules)) {
            return false;
        }
        if (!isBlockedContext(context, config)) {
            return false;
        }
        // The stack includes getStackTrace and this guard's own frames as well as every caller up
        // the chain; the first matching frame ends the search.
        StackTraceElement[] stackList = Thread.currentThread().getStackTrace();
        for (StackTraceElement st : stackList) {
            if (matchesBlockedMethod(st, config)) {
                return true;
            }
        }
        return false;
    }

    @KsJson
    public static class BlockConfig extends BaseModel {
        public List<String> blockedClassNames; // 服务端下发的拦截类名
        public List<MethodRule> methodRules; // 调用链方法规则

        @KsJson
        public static class MethodRule extends BaseModel {
            public String className;
            public String methodName;
        }
    }
}
