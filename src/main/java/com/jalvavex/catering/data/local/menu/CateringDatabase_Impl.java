/*
 * Room's concrete database for the local menu store builds the open helper for catering_local.db
 * at schema version 2, creating, dropping and validating four tables keyed by shop, and hands out
 * one lazily built MenuDao. createOpenHelper wires an anonymous delegate whose hooks
 * RoomOpenHelper calls while the file is created, migrated or opened. onOpen stores the database
 * in mDatabase and starts the invalidation tracker, which watches the same four tables. Registered
 * callbacks in mCallbacks are told of create, open and destructive migration. clearAllTables
 * empties every table in one transaction and must run off the main thread.
 */
package com.jalvavex.catering.data.local.menu;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import kotlin.io.CloseableKt;

import kotlin.text.StringsKt;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class CateringDatabase_Impl extends CateringDatabase {

    /**
     * Set at most once per database, under the lock in menuDao; volatile lets the unlocked fast
     * path see a fully built instance.
     */
    private volatile MenuDao _menuDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM below block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDb = super.getOpenHelper().getWritableDatabase();

        try {
            // All four deletes share one transaction, so a failure in any of them rolls back the
            // rest when endTransaction runs without setTransactionSuccessful.
            super.beginTransaction();
            writableDb.execSQL("DELETE FROM `menu_categories`");
            writableDb.execSQL("DELETE FROM `menu_products`");
            writableDb.execSQL("DELETE FROM `remark_labels`");
            writableDb.execSQL("DELETE FROM `menu_meta`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the deleted state into the main file; the cursor is
            // closed at once because only the side effect matters.
            writableDb.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!writableDb.inTransaction()) {
                writableDb.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so both maps are empty and the tracker lists only the
        // four real tables; a table added to the schema must also be added here to get change
        // notifications.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "menu_categories", "menu_products", "remark_labels", "menu_meta");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The identity hash passed last is the same one createAllTables writes into
        // room_master_table; RoomOpenHelper compares the stored value on open to catch a schema
        // that changed without a version change.
        RoomOpenHelper callback = new RoomOpenHelper(
                config,
                new RoomOpenHelper.Delegate(2) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // Every table puts shop_id first in its primary key, so the same id can
                        // appear once per shop.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_categories` (`shop_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT, `colour` TEXT, PRIMARY KEY(`shop_id`, `id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_products` (`shop_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `product_id` TEXT NOT NULL, `cpname` TEXT NOT NULL, `price` TEXT NOT NULL, `flid` INTEGER NOT NULL, `image` TEXT, `vendibility` INTEGER NOT NULL, `online_type` INTEGER, `course_type` INTEGER NOT NULL, PRIMARY KEY(`shop_id`, `id`))");
                        // This index must match the Index expected in onValidateSchema, or
                        // validation fails.
                        db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_products_shop_id_category_id` ON `menu_products` (`shop_id`, `category_id`)");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `remark_labels` (`shop_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`shop_id`, `id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_meta` (`shop_id` INTEGER NOT NULL, `synced_at` INTEGER NOT NULL, PRIMARY KEY(`shop_id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE on the fixed id keeps a single identity row even when
                        // tables are created again.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b241b03805d3a40afcecbe986177592e')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        db.execSQL("DROP TABLE IF EXISTS `menu_categories`");
                        db.execSQL("DROP TABLE IF EXISTS `menu_products`");
                        db.execSQL("DROP TABLE IF EXISTS `remark_labels`");
                        db.execSQL("DROP TABLE IF EXISTS `menu_meta`");
                        // The tables are dropped first; then every registered callback hears of
                        // the destructive migration.
                        List list = CateringDatabase_Impl.this.mCallbacks;
                        if (list != null) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // Only forwards to registered callbacks; mCallbacks may be null when none
                        // were registered.
                        List list = CateringDatabase_Impl.this.mCallbacks;
                        if (list != null) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((RoomDatabase.Callback) it.next()).onCreate(db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // mDatabase is set first so the invalidation tracker and the open
                        // callbacks can use it.
                        CateringDatabase_Impl.this.mDatabase = db;
                        CateringDatabase_Impl.this.internalInitInvalidationTracker(db);
                        List list = CateringDatabase_Impl.this.mCallbacks;
                        if (list != null) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((RoomDatabase.Callback) it.next()).onOpen(db);
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase db) {
                        Intrinsics.checkNotNullParameter(db, "db");
                        // Names are gathered and the cursor closed before any DROP runs, so no
                        // statement executes while the query is still open.
                        ArrayList<String> triggerNameList = new ArrayList<>(10);
                        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");

                        try {
                            while (cursor.moveToNext()) {
                                triggerNameList.add(cursor.getString(0));
                            }
                        } catch (Throwable error) {
                            // closeFinally closes the cursor and attaches any close failure to the
                            // original error, which is then rethrown.
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(cursor, error);
                            }
                        }

                        // Normal path: with no earlier error, a failure to close propagates on its
                        // own.
                        CloseableKt.closeFinally(cursor, null);
                        ListIterator iterator = triggerNameList.listIterator(0);

                        while (true) {
                            ListIterator iter1 = iterator;
                            if (!iter1.hasNext()) {
                                return;
                            }

                            String triggerName = (String) iter1.next();
                            Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
                            // Only triggers whose names start with room_fts_content_sync_ are
                            // dropped, matched case-sensitively; other triggers in the file are
                            // left alone.
                            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                                db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
                            }
                        }
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        // Each Column gives its name, SQL type, NOT NULL flag and primary-key
                        // position, where 1 and 2 order the composite key and 0 means not in the
                        // key; these must mirror createAllTables exactly.
                        HashMap menuCategoriesColumns = new HashMap(5);
                        menuCategoriesColumns.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, 1));
                        menuCategoriesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
                        menuCategoriesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        menuCategoriesColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                        menuCategoriesColumns.put("colour", new TableInfo.Column("colour", "TEXT", false, 0, null, 1));

                        HashSet menuCategoriesFk = new HashSet(0);
                        HashSet menuCategoriesIndices = new HashSet(0);
                        TableInfo menuCategoriesInfo = new TableInfo(
                                "menu_categories", menuCategoriesColumns, menuCategoriesFk, menuCategoriesIndices
                        );
                        // Reads the live table's columns, foreign keys and indices so they can be
                        // compared whole with the expected TableInfo.
                        TableInfo menuCategoriesActual = TableInfo.read(db, "menu_categories");

                        // Tables are checked in order and the first mismatch is returned with an
                        // expected-versus-found message, so later tables go unchecked.
                        if (!menuCategoriesInfo.equals(menuCategoriesActual)) {
                            String message = "menu_categories(com.jalvavex.catering.data.local.menu.MenuCategoryEntity).\n Expected:\n" + menuCategoriesInfo + "\n Found:\n" + menuCategoriesActual;
                            return new RoomOpenHelper.ValidationResult(false, message);
                        }

                        HashMap menuProductsColumns = new HashMap(11);
                        menuProductsColumns.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, 1));
                        menuProductsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
                        menuProductsColumns.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                        menuProductsColumns.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, 1));
                        menuProductsColumns.put("cpname", new TableInfo.Column("cpname", "TEXT", true, 0, null, 1));
                        menuProductsColumns.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
                        menuProductsColumns.put("flid", new TableInfo.Column("flid", "INTEGER", true, 0, null, 1));
                        menuProductsColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                        menuProductsColumns.put("vendibility", new TableInfo.Column("vendibility", "INTEGER", true, 0, null, 1));
                        menuProductsColumns.put("online_type", new TableInfo.Column("online_type", "INTEGER", false, 0, null, 1));
                        menuProductsColumns.put("course_type", new TableInfo.Column("course_type", "INTEGER", true, 0, null, 1));

                        HashSet menuProductsFk = new HashSet(0);
                        // menu_products is the only table with an index: a single non-unique one
                        // on shop_id then category_id, both ascending.
                        HashSet menuProductsIndices = new HashSet(1);
                        menuProductsIndices.add(new TableInfo.Index("index_menu_products_shop_id_category_id", false,
                                Arrays.asList("shop_id", "category_id"), Arrays.asList("ASC", "ASC")));
                        TableInfo menuProductsInfo = new TableInfo(
                                "menu_products", menuProductsColumns, menuProductsFk, menuProductsIndices
                        );
                        TableInfo menuProductsActual = TableInfo.read(db, "menu_products");

                        if (!menuProductsInfo.equals(menuProductsActual)) {
                            String message = "menu_products(com.jalvavex.catering.data.local.menu.MenuProductEntity).\n Expected:\n" + menuProductsInfo + "\n Found:\n" + menuProductsActual;
                            return new RoomOpenHelper.ValidationResult(false, message);
                        }

                        HashMap remarkLabelsColumns = new HashMap(3);
                        remarkLabelsColumns.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, 1));
                        remarkLabelsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
                        remarkLabelsColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

                        HashSet remarkLabelsFk = new HashSet(0);
                        HashSet remarkLabelsIndices = new HashSet(0);
                        TableInfo remarkLabelsInfo = new TableInfo(
                                "remark_labels", remarkLabelsColumns, remarkLabelsFk, remarkLabelsIndices
                        );
                        TableInfo remarkLabelsActual = TableInfo.read(db, "remark_labels");

                        if (!remarkLabelsInfo.equals(remarkLabelsActual)) {
                            String message = "remark_labels(com.jalvavex.catering.data.local.menu.RemarkLabelEntity).\n Expected:\n" + remarkLabelsInfo + "\n Found:\n" + remarkLabelsActual;
                            return new RoomOpenHelper.ValidationResult(false, message);
                        }

                        HashMap menuMetaColumns = new HashMap(2);
                        menuMetaColumns.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, 1));
                        menuMetaColumns.put("synced_at", new TableInfo.Column("synced_at", "INTEGER", true, 0, null, 1));

                        HashSet menuMetaFk = new HashSet(0);
                        HashSet menuMetaIndices = new HashSet(0);
                        TableInfo menuMetaInfo = new TableInfo(
                                "menu_meta", menuMetaColumns, menuMetaFk, menuMetaIndices
                        );
                        TableInfo menuMetaActual = TableInfo.read(db, "menu_meta");

                        if (!menuMetaInfo.equals(menuMetaActual)) {
                            String message = "menu_meta(com.jalvavex.catering.data.local.menu.MenuMetaEntity).\n Expected:\n" + menuMetaInfo + "\n Found:\n" + menuMetaActual;
                            return new RoomOpenHelper.ValidationResult(false, message);
                        }

                        // A valid result carries no message.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "b241b03805d3a40afcecbe986177592e"
        );

        Context context = config.context;
        // The file name fixes where the data lives; the factory from the configuration decides
        // which helper implementation opens it.
        SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(context, "catering_local.db", callback, false, false);

        return config.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so this list and the spec set below are empty.
        return new ArrayList<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // MenuDao is the only DAO; its converter classes come from MenuDao_Impl so Room can check
        // that they were supplied.
        typeConverters.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
        return typeConverters;
    }

    @Override
    public MenuDao menuDao() {
        // Fast path without locking once the DAO exists.
        if (_menuDao != null) {
            return _menuDao;
        }

        synchronized (this) {
            // Checked again inside the lock so two threads that both pass the first check still
            // build only one MenuDao_Impl.
            if (_menuDao == null) {
                _menuDao = new MenuDao_Impl(this);
            }

            return _menuDao;
        }
    }
}
