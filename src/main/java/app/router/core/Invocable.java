/*
 * Function interfaces for zero to five fixed parameters, plus a varargs form, which registered
 * modules implement. Finder wraps such an object in a proxy of the outer interface, whose generic
 * call(Object...) receives all arguments and is routed by argument count.
 */
package app.router.core;

import androidx.annotation.NonNull;

public interface Invocable {

    interface Function0<Result> {
        Result call();
    }

    interface Function1<Param1, Result> {
        Result call(Param1 param);
    }

    interface Function2<Param1, Param2, Result> {
        Result call(Param1 param1, Param2 param2);
    }

    interface Function3<Param1, Param2, Param3, Result> {
        Result call(Param1 param1, Param2 param2, Param3 param3);
    }

    interface Function4<Param1, Param2, Param3, Param4, Result> {
        Result call(Param1 param1, Param2 param2, Param3 param3, Param4 param4);
    }

    interface Function5<Param1, Param2, Param3, Param4, Param5, Result> {
        Result call(Param1 param1, Param2 param2, Param3 param3, Param4 param4, Param5 param5);
    }

    interface VarargsFunction<Result> {
        Result call(@NonNull Object... params);
    }

    <T> T call(Object... args);
}
