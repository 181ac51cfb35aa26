/*
 * Response envelope whose payload is a SyncResult carrying T.
 */
package app.weather.model;

public final class HourlyEnvelope<T> extends ResponseEnvelope<SyncResult<T>> {
}
