/*
 * Carries a T payload in the field tagged "daily".
 */
package app.weather.model;

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI;

public final class DailyValue<T> extends BaseValue<T> {
    @ilLIIlLl1LI("daily")
    private T daily;

    public final void setDaily(T t) {
        this.daily = t;
    }

    public final T getDaily() {
        return this.daily;
    }

    /**
     * Returns the daily field, so code typed against BaseValue can read it.
     */
    @Override
    public T getData() {
        return this.daily;
    }
}
