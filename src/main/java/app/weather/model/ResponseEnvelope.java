package app.weather.model;

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI;

/** The weather API's reply: a status word and the result it wraps. */
public class ResponseEnvelope<T> {
    @ilLIIlLl1LI("status")
    private String status = "";
    @ilLIIlLl1LI("result")
    private T data;

    public final String getStatus() {
        return this.status;
    }

    public final T getData() {
        return this.data;
    }

    /** Flags of this reply, handed on to the forecast it carries; none are set by the reply itself. */
    private transient long dirtyFlags;

    public final long getDirtyFlags() {
        return this.dirtyFlags;
    }
}
