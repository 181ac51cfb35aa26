package app.cpu.ad;

public final class ApiResponse<T> extends ApiResponse2<VersionedValue<T>> {

    /** The versioned payload of this answer. */
    public VersionedValue<T> getValue() {
        return getData();
    }
}
