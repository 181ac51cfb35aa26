// Stand-in for RuleTask (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.report;

public class RuleTask {
    public void doTask() {  }
}
