/*
 * Holds the outcome of latency probes against one address. IpSpeedTester creates it with the
 * address, which sets a probe count of 3 and an interval of 20, and then stores the average
 * latency and the combined success flag. Instances compare by latency, so sorting a list of
 * results puts the fastest first.
 */
package com.kwad.sdk.ip.direct;

import com.app.util.StringDecoder;

import app.strings.AdTypeFormatter.text.ErrorMessageBuilder;

public final class IpSpeedResult implements Comparable {

    private String ip = null;
    /***
     * 平均延迟
     */
    private float latency = -1.0f;
    /***
     * 权重
     */
    private int weight;
    /**
     * Fixed at 20 by the constructor and read only by toString.
     */
    private int interval;
    /***
     * 测速次数
     */
    private int count;
    /***
     * 默认日志
     */
    private StringBuffer log;

    /***
     * 是否成功
     */
    private boolean success;

    public IpSpeedResult(String ip) {
        this.ip = ip;
        interval = 20;
        // measureLatency opens one connection per unit of count, so the default is three probes.
        count = 3;
        this.log = new StringBuffer();
    }

    public final String getIp() {
        return ip;
    }

    public final float getLatency() {
        return latency;
    }

    public final void setLatency(float latency) {
        this.latency = latency;
    }

    public final int getWeight() {
        return weight;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 162));
        sb.append(ip).append('\'');
        sb.append(StringDecoder.decodeString(new byte[]{}, 252)).append(count);
        sb.append(StringDecoder.decodeString(new byte[]{}, 147)).append(interval);
        sb.append(StringDecoder.decodeString(new byte[]{}, 50)).append(latency);
        sb.append(StringDecoder.decodeString(new byte[]{}, 183));
        sb.append(StringDecoder.decodeString(new byte[]{}, 144));
        // ErrorMessageBuilder.build receives the builder, the success flag and a closing brace,
        // and produces the finished text.
        return ErrorMessageBuilder.build(sb, success, '}');
    }

    @Override
    public final int compareTo(Object obj) {
        return diff((IpSpeedResult) obj);
    }

    private int diff(IpSpeedResult ir) {
        int diff = 0;
        // The float difference is cut to an int, so latencies less than 1 ms apart compare as
        // equal. For example, 12.7 vs 12.1 gives (int)0.6 = 0, and 30.0 vs 12.5 gives 17, which
        // sorts the 12.5 result first.
        diff = (int) (latency - ir.latency);
        return diff;
    }
}
