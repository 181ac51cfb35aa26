package app.weather.model;

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI;

/** The result part of a weather reply; subclasses hold the payload under its own key. */
public class BaseValue<T> {
    @ilLIIlLl1LI("primary")
    private int primary;

    public final int getPrimary() {
        return this.primary;
    }

    /** The payload under the subclass's key. */
    public T getData() {
        return null;
    }
}
