// Stand-in for RuleTask (outside ad SDK, not available here): a unit of the report rule engine's work.
package com.kwad.sdk.report;

public abstract class RuleTask implements Runnable {
    public abstract void doTask();

    @Override
    public void run() {
        doTask();
    }
}
