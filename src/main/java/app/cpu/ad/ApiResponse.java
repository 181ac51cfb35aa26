package app.cpu.ad;

public final class ApiResponse<T> extends ApiResponse2<VersionedValue<T>> {
}
