package app.sdk.core.base.http;

/** The app's HTTP client ({@link app.http.HttpClient}) under the name the intent launcher imports. */
public class HttpClient extends app.http.HttpClient {
}
