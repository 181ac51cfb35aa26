package app.sdk.core.base.net;

/** The HTTP client under the name the asset-config callers import; the work is done by {@link app.http.HttpClient}. */
public class HttpClient extends app.http.HttpClient {
}
