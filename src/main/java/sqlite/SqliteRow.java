/*
 * SqliteProgram that also returns a long or an int value.
 */
package sqlite;

public interface SqliteRow extends SqliteProgram {

    long getLongValue();

    int getIntValue();
}
