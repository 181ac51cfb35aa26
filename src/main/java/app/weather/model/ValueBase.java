package app.weather.model;

/** Base of {@link ValueContainer}. */
public class ValueBase {
}
