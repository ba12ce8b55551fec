package com.jalvavex.catering.data.local.menu;

import async.CancellableContinuation;
import async.CoroutineUtils;

import queries.StringResources;

import intrinsics.FillKt;

import app.session.ui.SessionUi;

import sqlite.SqliteRow;

import cursor.CursorColumns;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.F_2;
import androidx.room.G_2;
import androidx.room.J_2;
import androidx.room.L;
import androidx.room.M;
import androidx.room.RoomDatabase;
import androidx.room.m_2;

import core.Unit;

import coroutine.Continuation;
import coroutine.ContinuationInterceptor;
import coroutine.CoroutineContext;

import suspension.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;

/**
 * Every write goes through executeInTransaction and every read through executeWithCancellation,
 * each taking the caller's Continuation. The statement objects built in the constructor are held
 * for the DAO's lifetime.
 */
public final class MenuDao_Impl implements MenuDao {
  private final RoomDatabase __db;

  private final m_2<MenuCategoryEntity> __insertionAdapterOfMenuCategoryEntity;

  private final m_2<MenuProductEntity> __insertionAdapterOfMenuProductEntity;

  private final m_2<RemarkLabelEntity> __insertionAdapterOfRemarkLabelEntity;

  private final m_2<MenuMetaEntity> __insertionAdapterOfMenuMetaEntity;

  private final L __preparedStmtOfDeleteCategories;

  private final L __preparedStmtOfDeleteProducts;

  private final L __preparedStmtOfDeleteRemarkLabels;

  private final L __preparedStmtOfDeleteMeta;

  public MenuDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuCategoryEntity = new m_2<MenuCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the bind positions 1 to 5 below. INSERT OR REPLACE
        // overwrites a conflicting row instead of failing, so re-inserting the same menu is
        // idempotent.
        return "INSERT OR REPLACE INTO `menu_categories` (`shop_id`,`id`,`name`,`image`,`colour`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SqliteRow statement,
          final MenuCategoryEntity entity) {
        // The second argument is the 1-based placeholder position. name is bound without a null
        // check, so it must be non-null.
        statement.bindLong(entity.getShop_id(), 1);
        statement.bindLong(entity.getId(), 2);
        statement.bindString(entity.getName(), 3);
        // image and colour are optional and are written as SQL NULL when absent.
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(entity.getImage(), 4);
        }
        if (entity.getColour() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(entity.getColour(), 5);
        }
      }
    };
    this.__insertionAdapterOfMenuProductEntity = new m_2<MenuProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns, matching bind positions 1 to 11. Reordering one side without the other
        // silently shifts values into the wrong columns.
        return "INSERT OR REPLACE INTO `menu_products` (`shop_id`,`id`,`category_id`,`product_id`,`cpname`,`price`,`flid`,`image`,`vendibility`,`online_type`,`course_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SqliteRow statement,
          final MenuProductEntity entity) {
        statement.bindLong(entity.getShop_id(), 1);
        statement.bindLong(entity.getId(), 2);
        statement.bindLong(entity.getCategory_id(), 3);
        statement.bindString(entity.getProduct_id(), 4);
        statement.bindString(entity.getCpname(), 5);
        // price is stored as text, not as a number. Sorting or comparing it in SQL is therefore
        // lexical: "10.00" sorts before "9.00".
        statement.bindString(entity.getPrice(), 6);
        statement.bindLong(entity.getFlid(), 7);
        if (entity.getImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(entity.getImage(), 8);
        }
        statement.bindLong(entity.getVendibility(), 9);
        // online_type is a nullable Integer. A null must take this branch, because unboxing it for
        // bindLong would throw.
        if (entity.getOnline_type() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(entity.getOnline_type(), 10);
        }
        statement.bindLong(entity.getCourse_type(), 11);
      }
    };
    this.__insertionAdapterOfRemarkLabelEntity = new m_2<RemarkLabelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remark_labels` (`shop_id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SqliteRow statement,
          final RemarkLabelEntity entity) {
        statement.bindLong(entity.getShop_id(), 1);
        statement.bindLong(entity.getId(), 2);
        statement.bindString(entity.getName(), 3);
      }
    };
    this.__insertionAdapterOfMenuMetaEntity = new m_2<MenuMetaEntity>(__db) {
      @Override
      public String createQuery() {
        // One meta row per shop is expected. The replace semantics let upsertMeta overwrite the
        // previous synced_at.
        return "INSERT OR REPLACE INTO `menu_meta` (`shop_id`,`synced_at`) VALUES (?,?)";
      }

      @Override
      public void bind(final SqliteRow statement,
          final MenuMetaEntity entity) {
        statement.bindLong(entity.getShop_id(), 1);
        statement.bindLong(entity.getSynced_at(), 2);
      }
    };
    // Each delete is scoped to a single shop, so other shops' menus in the same database are
    // untouched.
    this.__preparedStmtOfDeleteCategories = new L(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_categories WHERE shop_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProducts = new L(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_products WHERE shop_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRemarkLabels = new L(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remark_labels WHERE shop_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMeta = new L(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_meta WHERE shop_id = ?";
        return _query;
      }
    };
  }

  /**
   * Static bridge used by ReplaceMenuCall, which cannot reach the private defaultReplaceMenu
   * directly.
   */
  public static Object invokeReplaceMenu(final MenuDao_Impl impl, final long shopId,
      final List categories, final List products, final List labels, final long syncedAt,
      final Continuation continuation) {
    return impl.defaultReplaceMenu(shopId, categories, products, labels, syncedAt, continuation);
  }

  /**
   * Every column maps to long, int or String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object upsertMeta(final MenuMetaEntity meta, final Continuation continuation) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    return SessionUi.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMenuMetaEntity.insert(meta);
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
    return SessionUi.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally. It
        // is therefore returned even when beginTransaction or the delete throws.
        final SqliteRow _stmt = __preparedStmtOfDeleteCategories.acquire();
        _stmt.bindLong(shopId, 1);
        // Deleting zero rows (an unknown shop) is not an error; the call still completes with
        // Unit.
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
          __preparedStmtOfDeleteCategories.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteProducts(final long shopId, final Continuation continuation) {
    return SessionUi.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SqliteRow _stmt = __preparedStmtOfDeleteProducts.acquire();
        _stmt.bindLong(shopId, 1);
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
    return SessionUi.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SqliteRow _stmt = __preparedStmtOfDeleteRemarkLabels.acquire();
        _stmt.bindLong(shopId, 1);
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
    return SessionUi.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SqliteRow _stmt = __preparedStmtOfDeleteMeta.acquire();
        _stmt.bindLong(shopId, 1);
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
  public Object insertCategories(final List<MenuCategoryEntity> categories, final Continuation continuation) {
    return SessionUi.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction: either every row is written or, on failure,
          // none is. An empty list commits without writing.
          __insertionAdapterOfMenuCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertProducts(final List<MenuProductEntity> products, final Continuation continuation) {
    return SessionUi.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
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
  public Object insertRemarkLabels(final List<RemarkLabelEntity> labels, final Continuation continuation) {
    return SessionUi.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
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
    // Ordered by id so repeated reads return categories in a stable order. A shop with no rows
    // gives an empty list, not null.
    final String _sql = "SELECT * FROM menu_categories WHERE shop_id = ? ORDER BY id";
    final J_2 _statement = J_2.a(_sql);
    _statement.S(shopId, 1);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return SessionUi.executeWithCancellation(__db, _cancellationSignal, new Callable<List<MenuCategoryEntity>>() {
      @Override
      public List<MenuCategoryEntity> call() throws Exception {
        // Columns are looked up by name rather than position, so the mapping does not depend on
        // the column order of SELECT *.
        final Cursor _cursor = StringResources.query(__db, _statement);
        try {
          final int _cursorIndexOfShopId = CursorColumns.columnIndex(_cursor, "shop_id");
          final int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorColumns.columnIndex(_cursor, "name");
          final int _cursorIndexOfImage = CursorColumns.columnIndex(_cursor, "image");
          final int _cursorIndexOfColour = CursorColumns.columnIndex(_cursor, "colour");
          // The list is pre-sized from the cursor's row count, so appending never has to grow it.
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
            _item = new MenuCategoryEntity(_tmpShop_id,_tmpId,_tmpName,_tmpImage,_tmpColour);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.b();
        }
      }
    }, continuation);
  }

  @Override
  public Object products(final long shopId, final Continuation continuation) {
    // Sorting by category_id first keeps each category's products contiguous, with ids ascending
    // inside a category.
    final String _sql = "SELECT * FROM menu_products WHERE shop_id = ? ORDER BY category_id, id";
    final J_2 _statement = J_2.a(_sql);
    _statement.S(shopId, 1);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return SessionUi.executeWithCancellation(__db, _cancellationSignal, new Callable<List<MenuProductEntity>>() {
      @Override
      public List<MenuProductEntity> call() throws Exception {
        final Cursor _cursor = StringResources.query(__db, _statement);
        try {
          final int _cursorIndexOfShopId = CursorColumns.columnIndex(_cursor, "shop_id");
          final int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorColumns.columnIndex(_cursor, "category_id");
          final int _cursorIndexOfProductId = CursorColumns.columnIndex(_cursor, "product_id");
          final int _cursorIndexOfCpname = CursorColumns.columnIndex(_cursor, "cpname");
          final int _cursorIndexOfPrice = CursorColumns.columnIndex(_cursor, "price");
          final int _cursorIndexOfFlid = CursorColumns.columnIndex(_cursor, "flid");
          final int _cursorIndexOfImage = CursorColumns.columnIndex(_cursor, "image");
          final int _cursorIndexOfVendibility = CursorColumns.columnIndex(_cursor, "vendibility");
          final int _cursorIndexOfOnlineType = CursorColumns.columnIndex(_cursor, "online_type");
          final int _cursorIndexOfCourseType = CursorColumns.columnIndex(_cursor, "course_type");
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
            _tmpVendibility = _cursor.getInt(_cursorIndexOfVendibility);
            final Integer _tmpOnline_type;
            // A NULL online_type stays null instead of becoming 0, so "unset" and 0 remain
            // distinct.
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
          _statement.b();
        }
      }
    }, continuation);
  }

  @Override
  public Object remarkLabels(final long shopId, final Continuation continuation) {
    final String _sql = "SELECT * FROM remark_labels WHERE shop_id = ? ORDER BY id";
    final J_2 _statement = J_2.a(_sql);
    _statement.S(shopId, 1);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return SessionUi.executeWithCancellation(__db, _cancellationSignal, new Callable<List<RemarkLabelEntity>>() {
      @Override
      public List<RemarkLabelEntity> call() throws Exception {
        final Cursor _cursor = StringResources.query(__db, _statement);
        try {
          final int _cursorIndexOfShopId = CursorColumns.columnIndex(_cursor, "shop_id");
          final int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorColumns.columnIndex(_cursor, "name");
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
          _statement.b();
        }
      }
    }, continuation);
  }

  @Override
  public Object syncedAt(final long shopId, final Continuation continuation) {
    // Only synced_at is selected, so the value is read at index 0 rather than looked up by name.
    final String _sql = "SELECT synced_at FROM menu_meta WHERE shop_id = ? LIMIT 1";
    final J_2 _statement = J_2.a(_sql);
    _statement.S(shopId, 1);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return SessionUi.executeWithCancellation(__db, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = StringResources.query(__db, _statement);
        try {
          final Long _result;
          // null is returned both when the shop has no meta row and when synced_at is NULL.
          // Callers cannot tell those two cases apart.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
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
          _statement.b();
        }
      }
    }, continuation);
  }

  /**
   * The whole replacement runs as one transaction block built from ReplaceMenuCall. Its steps
   * therefore either all apply or none do.
   */
  @Override
  public Object replaceMenu(final long shopId, final List<MenuCategoryEntity> categories,
      final List<MenuProductEntity> products, final List<RemarkLabelEntity> labels,
      final long syncedAt, final Continuation continuation) {
    final RoomDatabase db = __db;
    final ReplaceMenuCall block = new ReplaceMenuCall(this, shopId, categories, products, labels, syncedAt);
    ContinuationInterceptor dispatcher = null;
    final G_2 transactionBlock = new G_2(db, block, null);
    // Use the dispatcher of the context's M element if present, otherwise the transaction executor
    final M transactionElement = (M) continuation.getContext().get(M.h);
    if (transactionElement != null) {
      dispatcher = transactionElement.f;
    }
    final Object result;
    // When a dispatcher is found, the block runs on it via withContext and the executor below is
    // not used.
    if (dispatcher != null) {
      result = CoroutineUtils.withContext(dispatcher, transactionBlock, continuation);
    } else {
      final CoroutineContext context = continuation.getContext();
      // The continuation is made cancellable before the task is queued, so a cancellation that
      // arrives while the task is pending is observed.
      final CancellableContinuation pending = new CancellableContinuation(1, FillKt.intercepted(continuation));
      pending.initCancellability();
      try {
        // A task is handed to the transaction executor. pending is completed from that task, not
        // from this thread.
        db.getTransactionExecutor().execute(new F_2(context, pending, db, transactionBlock));
      } catch (RejectedExecutionException e) {
        pending.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
      }
      // This is either the finished result or a suspension marker, when the transaction has not
      // completed yet.
      result = pending.getResult();
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    return result;
  }

  /**
   * Passes this DAO to DefaultImpls.replaceMenu together with every argument unchanged.
   */
  private Object defaultReplaceMenu(final long shopId, final List categories,
      final List products, final List labels, final long syncedAt, final Continuation continuation) {
    return DefaultImpls.replaceMenu(MenuDao_Impl.this, shopId, categories, products, labels, syncedAt, continuation);
  }
}
