package app.core.common.base.tracker;

/** The singleton base under the name the trackers import. */
public class SingletonBase extends app.sdk.core.base.singleton.SingletonBase {
}
