/*
 * Closeable database handle: transaction control, raw SQL, queries by string or by DbCallback with
 * optional cancellation, and statement compilation to SqliteRow.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    Cursor query(String str);

    boolean inTransaction();

    void endTransaction();

    void beginTransactionNonExclusive();

    boolean isOpen();

    boolean isReadOnly();

    void execSQL(String str);

    Cursor queryObject(DbCallback dbCallback);

    void setTransactionSuccessful();

    Cursor queryObjectCancellable(DbCallback dbCallback, CancellationSignal cancellationSignal);

    SqliteRow compileStatement(String sql);
}
