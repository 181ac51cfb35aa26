/*
 * Two error-handling choices: discard the failed item or recover from it.
 */
package app.log2;

/**
 * 出错时的处理策略
 */
public enum ErrorStrategy {
    OnErrorDiscard,

    OnErrorRecover
}
