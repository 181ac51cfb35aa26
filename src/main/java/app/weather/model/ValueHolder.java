/*
 * Mutable holder that adds a T field tagged "value" to BaseHolder, and its getter and setter touch
 * only that field.
 */
package app.weather.model;

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI;

public final class ValueHolder<T> extends BaseHolder {
    @ilLIIlLl1LI("value")
    private T value;

    public final void setValue(T t) {
        this.value = t;
    }

    public final T getValue() {
        return this.value;
    }
}
