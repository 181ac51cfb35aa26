// Stand-in for ActionInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.jshandler;

public class ActionInfo {
    public boolean getActionType() { return false; }
    public Object getParams() { return null; }
}
