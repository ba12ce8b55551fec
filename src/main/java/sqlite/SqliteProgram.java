/*
 * Closeable statement with typed binds; bindBlob takes the index first, while bindString, bindLong
 * and bindDouble take the value first.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindString(String s, int i);

    void bindLong(long l, int i);

    void bindDouble(double value, int index);
}
