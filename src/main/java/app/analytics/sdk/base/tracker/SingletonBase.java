package app.analytics.sdk.base.tracker;

/** The singleton base under the name the analytics agent imports. */
public class SingletonBase extends app.sdk.core.base.singleton.SingletonBase {
}
