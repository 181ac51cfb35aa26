/*
 * Carries a T payload in the field tagged "realtime".
 */
package app.weather.model;

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI;

public final class RealtimeValue<T> extends BaseValue<T> {
    @ilLIIlLl1LI("realtime")
    private T realtime;

    public final void setRealtime(T t) {
        this.realtime = t;
    }

    public final T getRealtime() {
        return this.realtime;
    }

    /**
     * Returns the realtime field, so code typed against BaseValue can read it.
     */
    @Override
    public T getData() {
        return this.realtime;
    }
}
