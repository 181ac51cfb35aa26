/*
 * Single-method predicate that module entries may carry to gate matching.
 */
package app.router.core;

public interface Filter<T> {
    boolean accept(T instance);
}
