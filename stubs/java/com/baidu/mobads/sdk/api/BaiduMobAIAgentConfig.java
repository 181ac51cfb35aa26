// Stand-in for the Baidu ad SDK's AI agent settings (outside Baidu ad SDK, not available here): the values given.
package com.baidu.mobads.sdk.api;

public class BaiduMobAIAgentConfig {
    private final String appSid, taId, tagId, query, componentId, securityKey, accessKey;

    public BaiduMobAIAgentConfig(String appSid, String taId, String tagId, String query, String componentId,
            String securityKey, String accessKey) {
        this.appSid = appSid;
        this.taId = taId;
        this.tagId = tagId;
        this.query = query;
        this.componentId = componentId;
        this.securityKey = securityKey;
        this.accessKey = accessKey;
    }

    public String getAppSid() { return appSid; }
    public String getTaId() { return taId; }
    public String getTagId() { return tagId; }
    public String getQuery() { return query; }
    public String getComponentId() { return componentId; }
    public String getSecurityKey() { return securityKey; }
    public String getAccessKey() { return accessKey; }
}
