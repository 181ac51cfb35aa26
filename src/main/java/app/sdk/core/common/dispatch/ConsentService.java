package app.sdk.core.common.dispatch;

import app.sdk.core.common.dispatch.rule.RuleHandler;

/** Where the engine's rule events go: the handler set here, none until one is set. */
public final class ConsentService {
    public static RuleHandler lifeLevel;

    private ConsentService() {
    }
}
