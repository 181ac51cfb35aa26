package app.core.sdk.base.singleton;

/** The singleton base under the name the remote config imports. */
public class SingletonBase extends app.sdk.core.base.singleton.SingletonBase {
}
