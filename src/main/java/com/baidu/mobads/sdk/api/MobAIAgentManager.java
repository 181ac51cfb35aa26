/*
 * Validates a configuration at construction, reports the result to an optional init listener, and
 * keeps the configuration values in a string map for a later launch. startAIAgentActivity does
 * nothing until the constructor has succeeded. When it runs, it builds a new bi, hands it the
 * current agent listener, an id read from the map and the map itself, and then calls a().
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.internal.bi;
import com.app.util.StringDecoder;


import java.util.HashMap;

public class MobAIAgentManager {
    /**
     * Set only on the constructor's success branch. It guards startAIAgentActivity, which would
     * otherwise read params while it is still null.
     */
    private boolean isInit = false;
    private HashMap<String, String> params;
    private bi agentProd;
    private IMobAIAgentListener aIAgentListener;

    public interface IMobAIAgentInitListener {
        void onSuccess();

        void onFailed(String errMsg);
    }

    /**
     * Checks run in a fixed order: app sid, ta id, component id, security key, access key. The
     * first empty value picks the error, and later values are not checked. Tag id and query are
     * copied but not required. Every check also needs a non-null initListener, so with a null
     * listener the map is built and isInit becomes true even when values are empty.
     */
    public MobAIAgentManager(IMobAIAgentInitListener initListener, BaiduMobAIAgentConfig config) {
        String err = null;
        if (TextUtils.isEmpty(config.getAppSid()) && initListener != null) {
            err = StringDecoder.decodeString(new byte[]{}, 122);
        }else if(TextUtils.isEmpty(config.getTaId()) && initListener != null){
            err = StringDecoder.decodeString(new byte[]{}, 106);
        }else if(TextUtils.isEmpty(config.getComponentId()) && initListener != null){
            err = StringDecoder.decodeString(new byte[]{}, 87);
        }else if(TextUtils.isEmpty(config.getSecurityKey()) && initListener != null){
            err = StringDecoder.decodeString(new byte[]{}, 182);
        }else if(TextUtils.isEmpty(config.getAccessKey()) && initListener != null){
            err = StringDecoder.decodeString(new byte[]{}, 136);
        }else{
            String appSid = config.getAppSid();
            String taId = config.getTaId();
            String posId = config.getTagId();
            String extent = config.getQuery();
            String channel = config.getComponentId();
            String securityKey = config.getSecurityKey();
            String accessKey = config.getAccessKey();

            params = new HashMap();
            params.put(StringDecoder.decodeString(new byte[]{}, 102), appSid);
            params.put(StringDecoder.decodeString(new byte[]{}, 155), taId);
            params.put(StringDecoder.decodeString(new byte[]{}, 52), posId);
            params.put(StringDecoder.decodeString(new byte[]{}, 226), extent);
            params.put(StringDecoder.decodeString(new byte[]{}, 0), channel);
            params.put(StringDecoder.decodeString(new byte[]{}, 200), accessKey);
            params.put(StringDecoder.decodeString(new byte[]{}, 50), securityKey);
            if(initListener != null) {
                initListener.onSuccess();
            }
            // Set after onSuccess, so code called from inside onSuccess still sees isInit as
            // false.
            this.isInit = true;
            return;
        }


        // Reached only when validation fails, because the success branch returns early.
        if (initListener != null) {
            initListener.onFailed(err);
        }
    }

    public void setAIAgentListener(IMobAIAgentListener aIAgentListener) {
        this.aIAgentListener = aIAgentListener;
    }

    /**
     * Each call creates a new bi and replaces agentProd. The listener handed over is the one set
     * at call time, so setAIAgentListener must come first.
     */
    public void startAIAgentActivity(Context context) {
        if(!isInit){
            return;
        }
        agentProd = new bi(context);
        agentProd.a(aIAgentListener);

        String aAgentId = params.get(StringDecoder.decodeString(new byte[]{}, 196));
        agentProd.h(aAgentId);
        agentProd.a(params);
        // Runs last, after the listener, the id and the map have been supplied.
        agentProd.a();
    }
}
