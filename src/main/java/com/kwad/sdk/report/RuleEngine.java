/*
 * Process-wide singleton that matches reported events against the configured rules. init stores
 * the device provider, listener and parsed config once, then replays any events reported earlier.
 * reportEvent checks the inputs and the paused flag, then either queues the event until init or
 * dispatches it. Dispatching runs the rule match on the single worker thread from RuleUtils. On a
 * match the event is tagged with the rule's probability and handed to ActionQueue. Upload timing
 * is driven from outside through flushIfReady.
 */
package com.kwad.sdk.report;

import android.text.TextUtils;

import com.app.util.StringDecoder;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class RuleEngine {
	/**
	 * Drawn once per process, so every event in a run gets the same sampling decision. With a roll
	 * of 0.42, a rule with probability 0.5 matches and a rule with probability 0.3 is skipped.
	 */
	private static final float sampleRoll = new Random().nextFloat();
	private final AtomicBoolean initialized = new AtomicBoolean(false);
	private final AtomicBoolean paused = new AtomicBoolean(false);
	//规则配置
	private RuleConfig config;
	//设备信息
	private DeviceInfoProvider deviceInfo;
	//上报监听
	private RuleListener listener;
	//事件集合
	private List<RuleEvent> pendingEvents;

	private RuleEngine() {}

	public static RuleEngine getInstance() {
		return Holder.getInstance();
	}

	/**
	 * 初始化
	 *
	 * @param config  配置信息
	 * @param deviceInfo           设备信息
	 * @param listener             规则引擎监听回调
	 */
	public final void init(String config, DeviceInfoProvider deviceInfo, RuleListener listener) {
		// 已经初始化过了
		if (initialized.get()) {
			// The flag is set only after setup succeeds, so a call that threw can be retried by
			// calling init again.
			return;
		}
		try {
			new StringBuilder(StringDecoder.decodeString(new byte[]{}, 70)).append(sampleRoll);
			RuleUtils.logDebug();
			this.deviceInfo = deviceInfo;
			this.listener = listener;
			this.config = parseConfig(config);
			// Fields are assigned before the flag is set, so dispatchEvent sees the config,
			// provider and listener once initialisation is visible to callers.
			initialized.set(true);
			// Replays events that arrived before init, in arrival order, then drops the queue.
			flushPending();
		} catch (Throwable tr) {
			RuleUtils.logError();
		}
	}

	public final void flushIfReady() {
		// Does nothing until init has succeeded with a config that parsed.
		if (!initialized.get() || config == null) {
			return;
		}
		RuleUtils.logDebug();
		ActionQueue.uploadIfDue();
	}

	public final synchronized void pause() {
		this.paused.set(true);
	}

	public final synchronized void resume() {
		this.paused.set(false);
	}
	public final DeviceInfoProvider getDeviceInfo() {
		return deviceInfo;
	}
	public final RuleListener getListener() {
		return listener;
	}

	public final long getIntervalTime() {
		// Requires a non-null config; call only after flushIfReady's checks pass or after init has
		// succeeded.
		return config.getIntervalTime();
	}

	private void flushPending() {
		if (pendingEvents == null) {
			return;
		}
		for (RuleEvent event : pendingEvents) {
			dispatchEvent(event);
		}
		pendingEvents.clear();
		pendingEvents = null;
	}

	private void addPending(RuleEvent event) {
		if (pendingEvents == null) {
			pendingEvents = new CopyOnWriteArrayList<>();
		}
		pendingEvents.add(event);
	}

	public final void reportEvent(String sceneId, String posId, String content) {
		try {
			// An event needs all three values; if any is empty it is dropped silently.
			if (TextUtils.isEmpty(sceneId) || TextUtils.isEmpty(posId) || TextUtils.isEmpty(content)) {
				return;
			}
			// Events reported while paused are discarded, not queued.
			if (paused.get()) {
				RuleUtils.logDebug();
				return;
			}

			RuleEvent event = RuleEvent.create()
					.withSceneId(sceneId)
					.withPosId(posId)
					.withContent(content);

			if (initialized.get()) {
				dispatchEvent(event);
			} else {
				RuleUtils.logDebug();
				addPending(event);
			}
		} catch (Throwable tr) {
			RuleUtils.logError();
		}
	}

	private void dispatchEvent(RuleEvent event) {
		RuleConfig config = this.config;
		// Without a config or without rules nothing is scheduled, and the event is lost.
		if (config == null || RuleUtils.isEmpty(config.rules)) {
			return;
		}
		if (deviceInfo == null || listener == null) {
			return;
		}

		RuleUtils.execute(new RuleTask() {
			@Override
			public final void doTask() {
				// Reads this.config again on the worker thread rather than using the local copy
				// taken above.
				final Rule rule = findMatchedRule(RuleEngine.this.config, event);
				if (rule == null) {
					return;
				}
				event.withProbability(rule.probability);
				// The boolean passed on is true only for action 2.
				ActionQueue.enqueue(event, rule.action == 2);
			}
		});
	}

	private Rule findMatchedRule(RuleConfig config, RuleEvent event) {
		final List<Rule> rules = config.rules;
		if (RuleUtils.isEmpty(rules)) {
			return null;
		}
		for (Rule rule : rules) {
			if (!matchAppFilter(rule.appFilter)) {
				continue;
			}
			if (!matchScope(rule.scopeFilter, event)) {
				continue;
			}
			// A rule with probability 0 or below never matches. Otherwise it matches only when the
			// process-wide roll is at or below the probability, so a probability of 1 or more
			// always passes.
			if (rule.probability <= 0 || sampleRoll > rule.probability) {
				continue;
			}
			return rule;
		}
		return null;
	}

	private boolean matchAppFilter(Rule.AppFilter appFilter) {
		// 已经过了匹配
		if (appFilter.state != Rule.AppFilter.STATE_UNSET) {
			return appFilter.isPassed();
		}
		// All three conditions must pass. Each list passes automatically when it is empty.
		appFilter.setPassed(matchAppId(appFilter)
				&& matchSdkVersion(appFilter)
				&& matchDeviceId(appFilter)
		);
		return appFilter.isPassed();
	}

	private boolean matchAppId(Rule.AppFilter appFilter) {
		final List<String> appIds = appFilter.appIds;
		if (RuleUtils.isEmpty(appIds)) {
			return true;
		}
		for (String ai : appIds) {
			if (TextUtils.equals(deviceInfo.getAppId(), ai)) {
				return true;
			}
		}
		return false;
	}

	private boolean matchSdkVersion(Rule.AppFilter appFilter) {
		final List<String> sdkVersions = appFilter.sdkVersions;
		if (RuleUtils.isEmpty(sdkVersions)) {
			return true;
		}
		for (String sv : sdkVersions) {
			if (TextUtils.equals(deviceInfo.getSdkVersion(), sv)) {
				return true;
			}
		}
		return false;
	}

	private boolean matchDeviceId(Rule.AppFilter appFilter) {
		final String androidId = deviceInfo.getAndroidId();
		final String deviceId = deviceInfo.getDeviceId();
		final String imei = deviceInfo.getImei();
		final String oaid = deviceInfo.getOaid();

		final List<String> deviceIds = appFilter.deviceIds;
		if (RuleUtils.isEmpty(deviceIds)) {
			return true;
		}
		// A listed id matches if it equals any one of the four device identifiers.
		for (String di : deviceIds) {
			if (TextUtils.equals(di, androidId)) {
				return true;
			}
			if (TextUtils.equals(di, deviceId)) {
				return true;
			}
			if (TextUtils.equals(di, imei)) {
				return true;
			}
			if (TextUtils.equals(di, oaid)) {
				return true;
			}
		}
		return false;
	}

	private boolean matchScope(Rule.ScopeFilter scopeFilter, RuleEvent event) {
		return (matchSceneId(scopeFilter, event.sceneId)
				&& matchPosId(scopeFilter, event.posId)
				&& matchKeyword(scopeFilter, event.content));
	}

	private static boolean matchSceneId(Rule.ScopeFilter scopeFilter, String sceneId) {
		final List<String> sceneIds = scopeFilter.sceneIds;
		if (RuleUtils.isEmpty(sceneIds)) {
			return true;
		}
		for (String sc : sceneIds) {
			if (TextUtils.equals(sceneId, sc)) {
				return true;
			}
		}
		return false;
	}

	private static boolean matchPosId(Rule.ScopeFilter scopeFilter, String posId) {
		final List<String> posIds = scopeFilter.posIds;
		if (RuleUtils.isEmpty(posIds)) {
			return true;
		}
		for (String pos : posIds) {
			if (TextUtils.equals(posId, pos)) {
				return true;
			}
		}
		return false;
	}

	private static boolean matchKeyword(Rule.ScopeFilter scopeFilter, String keyword) {
		final List<String> keywords = scopeFilter.keywords;
		if (RuleUtils.isEmpty(keywords)) {
			return true;
		}
		for (String kw : keywords) {
			// Substring match: a rule keyword "abc" matches the content "xabcx".
			if (keyword.contains(kw)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * An empty string or JSON that fails to parse yields null. init then still marks the engine as
	 * initialised, but nothing is dispatched afterwards.
	 */
	private static RuleConfig parseConfig(String json) {
		try {
			if (!TextUtils.isEmpty(json)) {
				JSONObject jsonObject = new JSONObject(json);
				RuleConfig config = new RuleConfig();
				config.parseJson(jsonObject);
				return config;
			}
		} catch (Throwable tr) {
			RuleUtils.logError();
		}
		return null;
	}

	public static final class Holder {
		private static final RuleEngine INSTANCE = new RuleEngine();

		public static RuleEngine getInstance() {
			return INSTANCE;
		}
	}
}
