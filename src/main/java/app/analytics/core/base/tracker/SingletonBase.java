package app.analytics.core.base.tracker;

/** The singleton base under the name the analytics manager imports. */
public class SingletonBase extends app.sdk.core.base.singleton.SingletonBase {
}
