// Stand-in for the Baidu ad SDK's AI agent page (outside Baidu ad SDK, not available here): keeps the agent id and
// parameters it is given; starting it shows nothing and closes at once.
package com.baidu.mobads.sdk.internal;

import android.content.Context;
import com.baidu.mobads.sdk.api.IMobAIAgentListener;
import java.util.HashMap;

public class bi {
    public final Context context;
    public IMobAIAgentListener listener;
    public String agentId;
    public HashMap<String, String> params;

    public bi(Context context) {
        this.context = context;
    }

    public void a(IMobAIAgentListener listener) {
        this.listener = listener;
    }

    public void h(String agentId) {
        this.agentId = agentId;
    }

    public void a(HashMap<String, String> params) {
        this.params = params;
    }

    public void a() {
        if (listener != null) listener.onClose();
    }
}
