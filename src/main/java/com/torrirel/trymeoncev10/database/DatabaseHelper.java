/*
 * Reads word lists from a SQLCipher-encrypted SQLite file named adjectives.sqlite in the app's
 * database directory, opened with a fixed passphrase. Each read opens the database if needed,
 * loads a whole ADJECTIVE or ADVERB table in random order into ActionWord objects, then closes the
 * cursor and the database. onCreate and onUpgrade do nothing, so the file and its tables must
 * already exist. getInstance hands out one shared helper.
 */
package com.torrirel.trymeoncev10.database;

import android.content.Context;
import android.database.Cursor;

import com.torrirel.trymeoncev10.model.ActionWord;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	public static final String passphrase = "DB_PASSPHRASE_PLACEHOLDER";
	public static final String DBLOCATION = "/data/data/com.torrirel.cemaster/databases/";
	public static final String DBNAME = "adjectives.sqlite";
	/**
	 * Shared helper, built on the first getInstance call with the context passed then.
	 */
	private static DatabaseHelper instance;
	private Context mContext;
	private SQLiteDatabase mDatabase;
	
	/**
	 * Synchronized so concurrent first calls still create only one helper.
	 */
	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null)
			instance = new DatabaseHelper(context);
		return instance;
	}
	
	public DatabaseHelper(Context context) {
		super(context, DBNAME, null, 1);
		this.mContext = context;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
			
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	public void openDatabase() {
		String dbPath = mContext.getDatabasePath(DBNAME).getPath();
		
		// An already open database is reused instead of opened again.
		if (this.mDatabase != null && mDatabase.isOpen()) {
			return;
		}
		// OPEN_READWRITE alone does not create a missing file.
		this.mDatabase = SQLiteDatabase.openDatabase(dbPath, passphrase, null, SQLiteDatabase.OPEN_READWRITE);
	}
	
	public void closeDatabase() {
		if (this.mDatabase != null)
			this.mDatabase.close();
	}
	
	public List<ActionWord> getListActionWord () {
		List<ActionWord> list = new ArrayList<ActionWord>();
		openDatabase();
		Cursor cursor = this.mDatabase.rawQuery("select * from ADJECTIVE ORDER BY RANDOM()", null);
		// On an empty result moveToFirst leaves the cursor after the last row, so the loop is
		// skipped and an empty list is returned.
		cursor.moveToFirst();		
		while (!cursor.isAfterLast()) {
			// Columns are read by position: 0 as the int id, 1 as the name, 2 as the description.
			list.add(new ActionWord(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
			cursor.moveToNext();
		}
		
		cursor.close();
		// Closing after each read means the next read reopens through openDatabase.
		closeDatabase();
		return list;
	}
	
	public List<ActionWord> getListAdverbs () {
		List<ActionWord> list = new ArrayList<ActionWord>();
		openDatabase();
		Cursor cursor = this.mDatabase.rawQuery("select * from ADVERB ORDER BY RANDOM()", null);
		cursor.moveToFirst();		
		while (!cursor.isAfterLast()) {
			list.add(new ActionWord(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
			cursor.moveToNext();
		}
		
		cursor.close();
		closeDatabase();
		return list;
	}
	
}
