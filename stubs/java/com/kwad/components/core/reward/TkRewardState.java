// Stand-in for TkRewardState (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.reward;

public class TkRewardState {
    public void clear() {  }
    public static com.kwad.components.core.reward.TkRewardState getInstance() { return null; }
    public boolean getInteractType() { return false; }
    public int getState() { return 0; }
    public boolean hasPendingState() { return false; }
    public boolean isAwaitingConfirm() { return false; }
    public boolean isInteractEnabled() { return false; }
    public void setAwaitingConfirm(boolean a0) {  }
    public void setPageWidth(int a0) {  }
    public void setTargetState(int a0) {  }
}
