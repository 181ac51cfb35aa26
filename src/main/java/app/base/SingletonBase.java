package app.base;

/** The singleton base under the name the file helpers import. */
public class SingletonBase extends app.sdk.core.base.singleton.SingletonBase {
}
