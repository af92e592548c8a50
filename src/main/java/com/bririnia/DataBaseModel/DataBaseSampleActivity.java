/*
 * Wraps a SQLite database of poems stored in a table whose columns keep employee names: EmpName
 * holds the poem name, Dept the full text and EmpAge a favourite flag. Callers construct it, call
 * open to put a writable handle in db, run insert, query, delete or update, then close. Every data
 * method uses db, so open must come first. The nested helper creates the table on first use and
 * rebuilds it when the version number changes.
 */
package com.bririnia.DataBaseModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseSampleActivity {

	public static final String ColEmpID = "EmpId";
	public static final String ColFullPoem = "Dept";
	public static final String ColPoemName = "EmpName";
	public static final String ColFavourite = "EmpAge";

	public static final String PoemTable = "Employees";

	public static final int DATABASE_VERSION = 2;

	static final String DataBaseName = "EmployeDB";

	private DatabaseHelper DBHelper;
	private SQLiteDatabase db;

	private final Context context;

	public DataBaseSampleActivity(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	/**
	 * Passes the file name and version to SQLiteOpenHelper, which calls onCreate for a new file
	 * and onUpgrade when the stored version is lower than DATABASE_VERSION.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		public DatabaseHelper(Context context) {
			super(context, DataBaseName, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

			db.execSQL(EMPLOYEE_TABLE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Must name the same table as PoemTable.
			db.execSQL("DROP TABLE IF EXISTS Employees");
			// Dropping the table before recreating it means every stored poem, favourites
			// included, is lost on an upgrade such as 1 to 2.
			onCreate(db);

		}
	}

	/**
	 * EmpId is filled by SQLite through AUTOINCREMENT, so insert never sets it.
	 */
	private static final String EMPLOYEE_TABLE_CREATE = "Create table "
			+ PoemTable + "(EmpId INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ ColPoemName + " VARCHAR(15) ," + ColFavourite
			+ " INT(15) ," + ColFullPoem + " TEXT) ";

	// open the database for writing
	public DataBaseSampleActivity open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		return this;
	}

	// close the database
	public void close() {
		DBHelper.close();
	}

	public long insert(String empname, Integer empage, String empdept) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(ColPoemName, empname);
		initialValues.put(ColFavourite, empage);
		initialValues.put(ColFullPoem, empdept);

		return db.insert(PoemTable, null, initialValues);
	}

	public Cursor getEmpValues() {
		Cursor mCursor = db.query(PoemTable, null, null, null, null, null,
				null);

		// A fresh cursor reports after-last only when it has no rows, so an empty result is
		// returned already closed.
		if (mCursor.isAfterLast())
			mCursor.close();

		return mCursor;
	}

	public Cursor getEmpValues(int id) {
		// Selects rows whose EmpAge column equals id; the favourites adapter passes 1, while
		// downloaded poems are stored with 0.
		Cursor mCursor = db.query(PoemTable, null, ColFavourite + "= " + id
				, null, null, null, null);

		if (mCursor.isAfterLast())
			mCursor.close();

		return mCursor;
	}

	// delete the particular row based on the id
	public boolean deleteEmpList(long rowId) {
		// True only when at least one row with that EmpId was removed.
		return db.delete(PoemTable, ColEmpID + "= " + rowId, null) > 0;
	}

	// update the particular row based on the id

	public boolean updateEmplist(Integer empage, Integer rowid) {
		boolean result = false;
		try {

			ContentValues args = new ContentValues();
			args.put(ColFavourite, empage);

			// The number of rows touched is not checked, so a rowid with no row still returns
			// true; only an exception leaves result false.
			db.update(PoemTable, args, ColEmpID + "=" + rowid, null);
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

}
