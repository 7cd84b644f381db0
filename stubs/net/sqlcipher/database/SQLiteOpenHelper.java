/*
 * Stand-in for SQLCipher's SQLiteOpenHelper, whose served library is native code for Android devices
 * that the JVM can't load. Only what DatabaseHelper uses; it opens nothing itself.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

public abstract class SQLiteOpenHelper {

	/**
	 * Drops every argument; SQLCipher's helper stores them for opening.
	 */
	public SQLiteOpenHelper(Context context, String name, CursorFactory factory, int version) {
	}

	public abstract void onCreate(SQLiteDatabase db);

	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
