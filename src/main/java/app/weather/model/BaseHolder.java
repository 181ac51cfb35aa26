package app.weather.model;

/** Base of {@link ValueHolder}. */
public class BaseHolder {
}
