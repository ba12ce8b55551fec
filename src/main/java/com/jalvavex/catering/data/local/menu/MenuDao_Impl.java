/*
 * Stores and reads a shop's menu in four Room tables: categories, products, remark labels and a
 * meta row with the sync time, with every query and delete filtered by shop_id. Each write runs
 * through CoroutinesRoom.execute in its own transaction, using insertion adapters and shared
 * delete statements built once in the constructor; each read binds the shop id to a pooled query,
 * maps cursor rows to entities by column name and releases the query. replaceMenu wraps a
 * ReplaceMenuCall in withTransaction, and that call comes back through invokeReplaceMenu and
 * defaultReplaceMenu to the interface's default replaceMenu, so that body's DAO calls share one
 * transaction.
 */
package com.jalvavex.catering.data.local.menu;

import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MenuDao for the database passed in; it keeps no state besides the database and the
 * statement helpers made from it.
 */
public final class MenuDao_Impl implements MenuDao {
  /**
   * Database that every adapter, statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * One insertion adapter per table; each owns its INSERT OR REPLACE text and the binding of an
   * entity's fields to its placeholders.
   */
  private final EntityInsertionAdapter<MenuCategoryEntity> __insertionAdapterOfMenuCategoryEntity;

  private final EntityInsertionAdapter<MenuProductEntity> __insertionAdapterOfMenuProductEntity;

  private final EntityInsertionAdapter<RemarkLabelEntity> __insertionAdapterOfRemarkLabelEntity;

  private final EntityInsertionAdapter<MenuMetaEntity> __insertionAdapterOfMenuMetaEntity;

  /**
   * One reusable delete per table, each removing all rows for one shop; callers acquire, bind and
   * release it around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRemarkLabels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMeta;

  public MenuDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuCategoryEntity = new EntityInsertionAdapter<MenuCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key is replaced instead of failing
        // the insert, so re-inserting the same category updates it.
        return "INSERT OR REPLACE INTO `menu_categories` (`shop_id`,`id`,`name`,`image`,`colour`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MenuCategoryEntity entity) {
        // Placeholders are 1-based and follow the column list above: shop_id is 1, id is 2, name
        // is 3, image is 4, colour is 5.
        statement.bindLong(1, entity.getShop_id());
        statement.bindLong(2, entity.getId());
        statement.bindString(3, entity.getName());
        // image and colour may be null; they are bound as SQL NULL, since only non-null strings go
        // to bindString.
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getColour() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getColour());
        }
      }
    };
    this.__insertionAdapterOfMenuProductEntity = new EntityInsertionAdapter<MenuProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns, bound in this order by bind below; adding a column means updating the
        // list, the placeholders and every index after it.
        return "INSERT OR REPLACE INTO `menu_products` (`shop_id`,`id`,`category_id`,`product_id`,`cpname`,`price`,`flid`,`image`,`vendibility`,`online_type`,`course_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MenuProductEntity entity) {
        statement.bindLong(1, entity.getShop_id());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getCategory_id());
        statement.bindString(4, entity.getProduct_id());
        statement.bindString(5, entity.getCpname());
        // price is stored as text, not as a number, and is read back with getString.
        statement.bindString(6, entity.getPrice());
        statement.bindLong(7, entity.getFlid());
        if (entity.getImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImage());
        }
        // vendibility and course_type are ints widened to long for bindLong.
        statement.bindLong(9, entity.getVendibility());
        // online_type is a boxed Integer, so null becomes SQL NULL; otherwise it is unboxed to a
        // long.
        if (entity.getOnline_type() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getOnline_type());
        }
        statement.bindLong(11, entity.getCourse_type());
      }
    };
    this.__insertionAdapterOfRemarkLabelEntity = new EntityInsertionAdapter<RemarkLabelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remark_labels` (`shop_id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RemarkLabelEntity entity) {
        statement.bindLong(1, entity.getShop_id());
        statement.bindLong(2, entity.getId());
        statement.bindString(3, entity.getName());
      }
    };
    this.__insertionAdapterOfMenuMetaEntity = new EntityInsertionAdapter<MenuMetaEntity>(__db) {
      @Override
      public String createQuery() {
        // When the new row conflicts with a stored key, the stored row is replaced; this is what
        // makes upsertMeta an upsert.
        return "INSERT OR REPLACE INTO `menu_meta` (`shop_id`,`synced_at`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MenuMetaEntity entity) {
        statement.bindLong(1, entity.getShop_id());
        statement.bindLong(2, entity.getSynced_at());
      }
    };
    // SharedSQLiteStatement compiles the query once and hands the same statement back from acquire
    // when it is free, so every acquire must be paired with release.
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_categories WHERE shop_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_products WHERE shop_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRemarkLabels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remark_labels WHERE shop_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMeta = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_meta WHERE shop_id = ?";
        return _query;
      }
    };
  }

  /**
   * Static bridge that lets ReplaceMenuCall, a separate class, reach the private
   * defaultReplaceMenu; the raw List types pass through unchecked.
   */
  public static Object invokeReplaceMenu(final MenuDao_Impl impl, final long shopId,
      final List categories, final List products, final List labels, final long syncedAt,
      final Continuation continuation) {
    return impl.defaultReplaceMenu(shopId, categories, products, labels, syncedAt, continuation);
  }

  /**
   * No type converters are needed, since every column maps to a long, int, Integer or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object upsertMeta(final MenuMetaEntity meta, final Continuation continuation) {
    // The true flag marks the work as transactional, so Room runs it on its transaction executor;
    // the returned Object is the suspend result for the given continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMenuMetaEntity.insert(meta);
          // Marking success before endTransaction commits the insert; if insert throws, this line
          // is skipped and the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCategories(final long shopId, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction so the outer finally returns it to the
        // shared slot even if beginning the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
        // Binds shopId to the single placeholder; a shop with no rows deletes nothing and still
        // commits.
        _stmt.bindLong(1, shopId);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded, so callers cannot tell whether anything
            // matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCategories.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteProducts(final long shopId, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, transact, release order as deleteCategories, against menu_products.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProducts.acquire();
        _stmt.bindLong(1, shopId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRemarkLabels(final long shopId, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same pattern, clearing remark_labels for the shop.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemarkLabels.acquire();
        _stmt.bindLong(1, shopId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRemarkLabels.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMeta(final long shopId, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same pattern; after this the shop has no meta row and syncedAt returns null for it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeta.acquire();
        _stmt.bindLong(1, shopId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMeta.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCategories(final List<MenuCategoryEntity> categories, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction: an empty list writes nothing and
          // commits, and a failure on any element rolls back every row written before it.
          __insertionAdapterOfMenuCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If insert threw, endTransaction here ends without the success mark, so no category
          // from this call is kept.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertProducts(final List<MenuProductEntity> products, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Products go in as one batch the same way, each row replacing any row it conflicts
          // with.
          __insertionAdapterOfMenuProductEntity.insert(products);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRemarkLabels(final List<RemarkLabelEntity> labels, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Labels are written the same way; duplicate entries in the list that clash on a key
          // leave the last one stored.
          __insertionAdapterOfRemarkLabelEntity.insert(labels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object categories(final long shopId, final Continuation continuation) {
    // ORDER BY id gives a stable list order; without it SQLite returns rows in no promised order.
    final String _sql = "SELECT * FROM menu_categories WHERE shop_id = ? ORDER BY id";
    // The query object comes from a shared pool sized for one argument and is released in the
    // finally block once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, shopId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MenuCategoryEntity>>() {
      @Override
      public List<MenuCategoryEntity> call() throws Exception {
        // The SQL and shop id are bound when categories is called, but the cursor is only opened
        // here, on the dispatcher CoroutinesRoom chose.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
          // Presized to the row count; a shop with no categories yields an empty list, never null.
          final List<MenuCategoryEntity> _result = new ArrayList<MenuCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuCategoryEntity _item;
            final long _tmpShop_id;
            _tmpShop_id = _cursor.getLong(_cursorIndexOfShopId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImage;
            // Nullable columns are tested with isNull first, matching the null handling in the
            // insertion adapter.
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpColour;
            if (_cursor.isNull(_cursorIndexOfColour)) {
              _tmpColour = null;
            } else {
              _tmpColour = _cursor.getString(_cursorIndexOfColour);
            }
            // Arguments follow the entity constructor's order, which matches the column order used
            // when inserting.
            _item = new MenuCategoryEntity(_tmpShop_id,_tmpId,_tmpName,_tmpImage,_tmpColour);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally keeps both from leaking
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object products(final long shopId, final Continuation continuation) {
    // Sorting by category_id, then id, keeps each category's products together and in id order.
    final String _sql = "SELECT * FROM menu_products WHERE shop_id = ? ORDER BY category_id, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, shopId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MenuProductEntity>>() {
      @Override
      public List<MenuProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfCpname = CursorUtil.getColumnIndexOrThrow(_cursor, "cpname");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFlid = CursorUtil.getColumnIndexOrThrow(_cursor, "flid");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfVendibility = CursorUtil.getColumnIndexOrThrow(_cursor, "vendibility");
          final int _cursorIndexOfOnlineType = CursorUtil.getColumnIndexOrThrow(_cursor, "online_type");
          final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "course_type");
          // One entity per row; an empty table for the shop returns an empty list.
          final List<MenuProductEntity> _result = new ArrayList<MenuProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuProductEntity _item;
            final long _tmpShop_id;
            _tmpShop_id = _cursor.getLong(_cursorIndexOfShopId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCategory_id;
            _tmpCategory_id = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpProduct_id;
            _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpCpname;
            _tmpCpname = _cursor.getString(_cursorIndexOfCpname);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final long _tmpFlid;
            _tmpFlid = _cursor.getLong(_cursorIndexOfFlid);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpVendibility;
            // Read back with getInt, matching the int fields that bind widened to long.
            _tmpVendibility = _cursor.getInt(_cursorIndexOfVendibility);
            final Integer _tmpOnline_type;
            // A NULL online_type stays null in the boxed Integer; any other value is read as an
            // int.
            if (_cursor.isNull(_cursorIndexOfOnlineType)) {
              _tmpOnline_type = null;
            } else {
              _tmpOnline_type = _cursor.getInt(_cursorIndexOfOnlineType);
            }
            final int _tmpCourse_type;
            _tmpCourse_type = _cursor.getInt(_cursorIndexOfCourseType);
            _item = new MenuProductEntity(_tmpShop_id,_tmpId,_tmpCategory_id,_tmpProduct_id,_tmpCpname,_tmpPrice,_tmpFlid,_tmpImage,_tmpVendibility,_tmpOnline_type,_tmpCourse_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object remarkLabels(final long shopId, final Continuation continuation) {
    final String _sql = "SELECT * FROM remark_labels WHERE shop_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, shopId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RemarkLabelEntity>>() {
      @Override
      public List<RemarkLabelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Each row becomes a label with its shop id, id and name; no rows gives an empty list.
          final List<RemarkLabelEntity> _result = new ArrayList<RemarkLabelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RemarkLabelEntity _item;
            final long _tmpShop_id;
            _tmpShop_id = _cursor.getLong(_cursorIndexOfShopId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new RemarkLabelEntity(_tmpShop_id,_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object syncedAt(final long shopId, final Continuation continuation) {
    // Only the first matching row is read, so one value comes back even if several meta rows share
    // the shop id.
    final String _sql = "SELECT synced_at FROM menu_meta WHERE shop_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, shopId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // moveToFirst is false when the shop has no meta row, giving null.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // Index 0 is the only selected column; a stored NULL also yields null, so callers see
            // the same result for a missing row and a NULL time.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceMenu(final long shopId, final List<MenuCategoryEntity> categories,
      final List<MenuProductEntity> products, final List<RemarkLabelEntity> labels,
      final long syncedAt, final Continuation<? super Unit> continuation) {
    final RoomDatabase db = __db;
    // The block captures all arguments so the default replaceMenu body can run later inside the
    // transaction with them.
    final ReplaceMenuCall block = new ReplaceMenuCall(this, shopId, categories, products, labels, syncedAt);
    // Room's withTransaction runs the block on the transaction dispatcher, or on the one of an
    // enclosing transaction when the caller is already inside one.
    return RoomDatabaseKt.withTransaction(db, block, continuation);
  }

  /**
   * Calls the interface's default replaceMenu body, passing this DAO so its calls reach the
   * methods above, inside the transaction when reached from ReplaceMenuCall.
   */
  private Object defaultReplaceMenu(final long shopId, final List categories,
      final List products, final List labels, final long syncedAt, final Continuation continuation) {
    return MenuDao.DefaultImpls.replaceMenu(MenuDao_Impl.this, shopId, categories, products, labels, syncedAt, continuation);
  }
}
