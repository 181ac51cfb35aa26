package app.base;

public interface BaseDao {
    void insert(Object object);

    void insertAll(Object object);
}
