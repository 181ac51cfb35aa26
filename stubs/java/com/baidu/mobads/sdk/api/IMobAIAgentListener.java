// Stand-in for the Baidu ad SDK's AI agent listener (outside Baidu ad SDK, not available here).
package com.baidu.mobads.sdk.api;

public interface IMobAIAgentListener {
    void onClose();
}
