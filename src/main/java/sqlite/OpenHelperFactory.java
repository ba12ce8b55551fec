/*
 * Builds an AndroidX SupportSQLiteOpenHelper from its Configuration.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperFactory {
    SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration);
}
