/*
 * Weather result whose payload is the hourly key; getData and getHourly return that same field.
 */
package app.weather.model;

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI;

public final class SyncResult<T> extends BaseValue<T> {
    @ilLIIlLl1LI("hourly")
    private T hourly;

    public final T getHourly() {
        return this.hourly;
    }

    @Override
    public T getData() {
        return this.hourly;
    }
}
