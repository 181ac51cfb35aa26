// Stand-in for ActionInfo (outside ad SDK, not available here): an action the page asks for: its type and its parameters as JSON text.
package com.kwad.components.ad.reward.jshandler;

public class ActionInfo {
    private final int actionType;
    private final String params;

    public ActionInfo(int actionType, String params) {
        this.actionType = actionType;
        this.params = params;
    }

    public int getActionType() { return actionType; }
    public String getParams() { return params; }
}
