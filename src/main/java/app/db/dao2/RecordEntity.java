package app.db.dao2;

/** The kvlite row under the name the generated DAO binds. */
public class RecordEntity extends KvLiteEntity {
}
