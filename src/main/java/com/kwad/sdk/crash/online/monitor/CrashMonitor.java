/*
 * Reads a crash-monitor rule from a JSON string on a background task and hands its config to
 * BlockStore. parseConfig never throws and never returns null. When the string is empty or fails
 * to parse, it returns a default rule whose maxRecords is 5. launchMonitor checks the volatile
 * hasInit flag inside the task, and sets it only after the config has been logged and saved.
 */
package com.kwad.sdk.crash.online.monitor;

import android.text.TextUtils;

import app.strings.format.builder.StringBuilders;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorReport;
import com.kwad.sdk.crash.online.monitor.block.BlockStore;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import org.json.JSONObject;

public final class CrashMonitor {
    //是否已初始化过
    private static volatile boolean hasInit = false;

    //加载默认策略
    private static MonitorReport defaultConfig() {
        MonitorReport report = new MonitorReport();

        MonitorConfig config = new MonitorConfig();
        config.maxRecords = 5;
        report.config = config;
        return report;
    }

    //解析配置，为空或解析失败时使用默认策略
    public static MonitorReport parseConfig(String config) {
        // TextUtils.isEmpty covers both null and "", so either input takes the default path.
        if (TextUtils.isEmpty(config)) {
            return defaultConfig();
        }
        try {
            JSONObject json = new JSONObject(config);
            MonitorReport rule = new MonitorReport();
            rule.parseJson(json);
            return rule;
        } catch (Exception e) {
            // Any exception from the JSONObject constructor or parseJson is logged here and
            // replaced by the default rule, not thrown to the caller.
            Logger2.w(StringDecoder.decodeString(new byte[]{}, 150), e);
            return defaultConfig();
        }
    }

    //只初始化一次监控配置
    public static void launchMonitor(final String config) {
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                // The flag is checked on the executor thread, not before submitting, so every call
                // still queues a task.
                if (hasInit) {
                    return;
                }

                String tag = StringDecoder.decodeString(new byte[]{}, 104);
                StringBuilders.append(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 197)), config, tag);

                final MonitorReport rule = parseConfig(config);
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 40), rule.toJson().toString());
                BlockStore.save(rule.config);

                // This is set last, so if toJson or BlockStore.save throws, hasInit stays false
                // and a later call runs the whole setup again.
                hasInit = true;
            }
        });
    }
}
