// Stand-in for TkRewardState (outside ad SDK, not available here): holds the reward task's TK page state that its callers set and read.
package com.kwad.components.core.reward;

public class TkRewardState {
    private static final TkRewardState INSTANCE = new TkRewardState();
    private boolean awaitingConfirm;
    private boolean interactEnabled;
    private int interactType;
    private int pageWidth;
    private int targetState;
    public static com.kwad.components.core.reward.TkRewardState getInstance() { return INSTANCE; }
    public synchronized void clear() { awaitingConfirm = false; interactEnabled = false; interactType = 0; pageWidth = 0; targetState = 0; }
    public synchronized int getInteractType() { return interactType; }
    public synchronized int getState() { return targetState; }
    public synchronized boolean hasPendingState() { return targetState != 0; }
    public synchronized boolean isAwaitingConfirm() { return awaitingConfirm; }
    public synchronized boolean isInteractEnabled() { return interactEnabled; }
    public synchronized void setAwaitingConfirm(boolean a0) { awaitingConfirm = a0; }
    public synchronized void setPageWidth(int a0) { pageWidth = a0; }
    public synchronized void setTargetState(int a0) { targetState = a0; }
}
