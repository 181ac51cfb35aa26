package app.sdk.core.common.dispatch.rule;

/** Handles the engine's rule events: which rules it knows, and running one for a request. */
public interface RuleHandler {
    boolean contains(String ruleId);

    boolean handle(boolean known, String ruleId, String requestId);
}
