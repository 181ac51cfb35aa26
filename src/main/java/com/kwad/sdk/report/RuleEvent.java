/*
 * A reported event carrying scene id, position id and content, with its creation time. Once a rule
 * matches, the engine adds that rule's sampling probability.
 */
package com.kwad.sdk.report;

import com.app.util.StringDecoder;


import org.json.JSONObject;

/**
 * 上报事件
 */
public final class RuleEvent implements JsonConvertible {
	// 场景id
	public String sceneId;
	// 广告位id
	public String posId;
	// 上报的内容
	public String content;
	// 上报规则的上报概率
	public double probability;
	// 创建时间戳
	public long timestamp = System.currentTimeMillis();

	/**
	 * The creation time is taken from the wall clock when the event is constructed.
	 */
	public static RuleEvent create() {
		return new RuleEvent();
	}

	public final RuleEvent withSceneId(String sceneId) {
		this.sceneId = sceneId;
		return this;
	}

	public final RuleEvent withPosId(String posId) {
		this.posId = posId;
		return this;
	}

	public final RuleEvent withContent(String content) {
		this.content = content;
		return this;
	}

	public final RuleEvent withProbability(double probability) {
		this.probability = probability;
		return this;
	}

	@Override
	public final JSONObject toJson() {
		JSONObject event = new JSONObject();
		JsonHelper.put(event, StringDecoder.decodeString(new byte[]{}, 190), probability);
		// Also stores the reciprocal of the probability rounded to a whole number: 0.3 gives 3.33,
		// which rounds to 3, and 0.15 gives 6.67, which rounds to 7.
		JsonHelper.put(event, StringDecoder.decodeString(new byte[]{}, 147), RuleUtils.invertRounded(probability));
		JsonHelper.putValue(event, StringDecoder.decodeString(new byte[]{}, 81), timestamp);
		JsonHelper.putValue(event, StringDecoder.decodeString(new byte[]{}, 218), sceneId);
		JsonHelper.putValue(event, StringDecoder.decodeString(new byte[]{}, 145), posId);
		JsonHelper.putValue(event, StringDecoder.decodeString(new byte[]{}, 125), content);
		return event;
	}
}
