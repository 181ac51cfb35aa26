/*
 * Response envelope whose payload is a RealtimeValue carrying T.
 */
package app.weather.model;

public final class RealtimeEnvelope<T> extends ResponseEnvelope<RealtimeValue<T>> {
}
