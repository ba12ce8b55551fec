/*
 * Supplies a database name and a creation hook taking a SqliteProgram.
 */
package sqlite;

public interface DbCallback {
    String getDatabaseName();

    void onCreate(SqliteProgram sqliteProgram);
}
