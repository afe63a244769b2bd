/*
 * Stores signed-in accounts in the SQLite table accounts, keyed by phone number. Writes go through
 * Room adapters that share bindAccount for the six column parameters, and reads run raw queries
 * and map each row with readAccount. Insert, update, delete and invalidateAccount each run inside
 * a transaction. All of these methods except invalidateAccount first assert they are not inside a
 * suspending transaction. Statements acquired from Room are released in finally blocks, so a
 * thrown error does not leave them held.
 */
package ir.taldalia.zibazi.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.taldalia.zibazi.model.Account;
import ir.taldalia.zibazi.model.AccountInvalidateResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of AccountDao. invalidateAccount runs the interface's own body inside one
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // The database every query and transaction here runs on, supplied by
  // AccountDatabase_Impl.accountDao.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting an account whose phoneNumber already exists replaces that row
  // instead of failing on the primary key.
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  // UPDATE OR ABORT matched on phoneNumber: an account with no matching row changes nothing, and a
  // constraint violation aborts the statement.
  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  // One delete statement shared across calls through acquire and release instead of being compiled
  // each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public AccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `accounts` (`accessToken`,`refreshToken`,`phoneNumber`,`avatarId`,`name`,`lastModified`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Account entity) {
        bindAccount(statement, entity);
      }
    };
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `accounts` SET `accessToken` = ?,`refreshToken` = ?,`phoneNumber` = ?,`avatarId` = ?,`name` = ?,`lastModified` = ? WHERE `phoneNumber` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Account entity) {
        // Parameters 1 to 6 are the SET values and parameter 7 is the WHERE key. Both hold the
        // same phone number, so an update rewrites the row in place and never moves it to another
        // key.
        bindAccount(statement, entity);
        statement.bindString(7, entity.getPhoneNumber());
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM accounts where phoneNumber = ?";
        return _query;
      }
    };
  }

  // Binds the six columns in the order of the INSERT and UPDATE column lists. accessToken and
  // phoneNumber are bound with no null check, matching their NOT NULL columns. The other four bind
  // SQL NULL when their getter returns null. avatarId and lastModified are bound as integers.
  private static void bindAccount(final SupportSQLiteStatement statement, final Account entity) {
    statement.bindString(1, entity.getAccessToken());
    if (entity.getRefreshToken() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getRefreshToken());
    }
    statement.bindString(3, entity.getPhoneNumber());
    if (entity.getAvatarId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getAvatarId());
    }
    if (entity.getName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getName());
    }
    if (entity.getLastModified() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getLastModified());
    }
  }

  // setTransactionSuccessful is reached only if insert returns, so an exception rolls the
  // transaction back in endTransaction.
  @Override
  public void insertAccount(final Account account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAccount(final Account account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body so that whatever DAO calls it makes commit together, or are
  // all rolled back if it throws before setTransactionSuccessful.
  @Override
  public AccountInvalidateResult invalidateAccount(final String phoneNumber) {
    __db.beginTransaction();
    try {
      final AccountInvalidateResult _result = AccountDao.super.invalidateAccount(phoneNumber);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A null phone number is bound as NULL, and phoneNumber = NULL matches no row, so nothing is
  // deleted. The outer finally releases the shared statement even if the transaction throws.
  @Override
  public void deleteAccount(final String phoneNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
    int _argIndex = 1;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAccount.release(_stmt);
    }
  }

  @Override
  public List<Account> getAccounts() {
    final String _sql = "SELECT * FROM accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readAccount(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null when the table is empty. The query has no ORDER BY, so when several accounts
  // exist, which one comes back is up to SQLite.
  @Override
  public Account getAlternativeAccount() {
    final String _sql = "SELECT * FROM accounts limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Account _result;
      if (_cursor.moveToFirst()) {
        _result = readAccount(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAccountNameByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT name FROM accounts where phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Yields null both when no account has this number and when that account's name is NULL; a
      // caller cannot tell these cases apart.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up all six column indexes by name on every row, and throws if the cursor lacks any of
  // them. Nullable columns are tested with isNull first, so an SQL NULL becomes a Java null rather
  // than a default number or string.
  private static Account readAccount(final Cursor _cursor) {
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
    final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
    final String _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
    final String _tmpRefreshToken = _cursor.isNull(_cursorIndexOfRefreshToken) ? null : _cursor.getString(_cursorIndexOfRefreshToken);
    final String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
    final Integer _tmpAvatarId = _cursor.isNull(_cursorIndexOfAvatarId) ? null : _cursor.getInt(_cursorIndexOfAvatarId);
    final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    final Long _tmpLastModified = _cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getLong(_cursorIndexOfLastModified);
    return new Account(_tmpAccessToken, _tmpRefreshToken, _tmpPhoneNumber, _tmpAvatarId, _tmpName, _tmpLastModified);
  }

  // The DAO needs no type converters. AccountDatabase_Impl reports this empty list for AccountDao.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
