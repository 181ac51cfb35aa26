/*
 * Serves as the RxJava fallback error consumer: it unwraps two kinds of wrapper exception and logs
 * each error once with a message that depends on its kind. Each branch returns right after
 * logging, so a wrapped error never also reaches the generic log at the end.
 */
package app.base;

import com.app.util.StringDecoder;

import app.util.log.Logger2;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava 异常兜底：
 * 1. 兜住“错误无法投递”（UndeliverableException），记录其原因
 * 2. 兜住“订阅方没有实现 onError”（OnErrorNotImplementedException），优先记录其原因
 * 3. 其它异常统一记录
 */
public class ErrorHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        // 错误无法投递：记录被包装的原始异常
        if (throwable instanceof UndeliverableException) {
            Logger2.error(
                    ((UndeliverableException) throwable).getCause(),
                    StringDecoder.decodeString(
                            new byte[]{},
                            205
                    )
            );
            // Returning here keeps the same error from being logged a second time by the generic
            // branch below.
            return;
        }

        // 上游发生 onError，但订阅方没有实现 onError，
        // 最终抛出 OnErrorNotImplementedException
        if (throwable instanceof OnErrorNotImplementedException) {
            Throwable cause = ((OnErrorNotImplementedException) throwable).getCause();
            // If the wrapper has no cause, the wrapper itself is logged so that the stack trace is
            // not lost.
            Logger2.error(
                    cause != null ? cause : throwable,
                    StringDecoder.decodeString(
                            new byte[]{},
                            111
                    )
            );
            return;
        }

        // 其它异常
        Logger2.error(
                throwable,
                StringDecoder.decodeString(
                        new byte[]{},
                        15
                )
        );
    }
}
