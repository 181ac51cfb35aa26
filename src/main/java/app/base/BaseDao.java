/*
 * Contract for a DAO that stores one object or an aggregate object.
 */
package app.base;

public interface BaseDao<T> {
    void insert(T object);

    void insertAll(T object);
}
