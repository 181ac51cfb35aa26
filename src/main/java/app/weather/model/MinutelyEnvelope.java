/*
 * Response envelope whose payload is a MinutelyForecast carrying T.
 */
package app.weather.model;

public final class MinutelyEnvelope<T> extends ResponseEnvelope<MinutelyForecast<T>> {
}
