/*
 * Stand-in for SQLCipher's SQLiteDatabase, whose served library is native code for Android devices
 * that the JVM can't load. It hands on to android.database.sqlite and decrypts nothing: the file it
 * opens is plain SQLite and the password is not used.
 */
package net.sqlcipher.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

public class SQLiteDatabase {

	public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;

	private final android.database.sqlite.SQLiteDatabase mDatabase;

	private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
		this.mDatabase = database;
	}

	/**
	 * A wrong password never fails here, while SQLCipher's openDatabase throws when the key can't
	 * decrypt the file.
	 */
	public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
		return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags));
	}

	public Cursor rawQuery(String sql, String[] selectionArgs) {
		return mDatabase.rawQuery(sql, selectionArgs);
	}

	public boolean isOpen() {
		return mDatabase.isOpen();
	}

	public void close() {
		mDatabase.close();
	}
}
