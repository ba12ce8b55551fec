/*
 * Closeable helper handing out a writable SqliteDatabase and toggling write-ahead logging.
 */
package sqlite;

import java.io.Closeable;

public interface OpenHelper extends Closeable {
    SqliteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}
