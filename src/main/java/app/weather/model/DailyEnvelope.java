/*
 * Response envelope whose payload is a DailyValue carrying T.
 */
package app.weather.model;

public final class DailyEnvelope<T> extends ResponseEnvelope<DailyValue<T>> {
}
