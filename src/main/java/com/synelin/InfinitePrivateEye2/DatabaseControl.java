/*
 * Wraps four SQLite database files (common, share, save and resource) kept under
 * SqliteManager.DB_PATH. Each file is opened by its own open method and held in a field until its
 * close method runs. Writes run SQL against the save or resource database inside one transaction,
 * which commits only if every statement succeeds. Reads all go through returnDataFromDB, which
 * copies a cursor into a String table. A database's open method must be called before any query,
 * transaction or version method for it, since those methods use the field directly.
 */
package com.synelin.InfinitePrivateEye2;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseControl
{
	private SQLiteDatabase commonDB;
	private SQLiteDatabase shareDB;
	private SQLiteDatabase saveDB;
	private SQLiteDatabase resourceDB;

	public void openCommonDB() throws SQLException
	{
		// The common database's file name comes from a method call, while the other three use
		// constants.
		String myPath = SqliteManager.DB_PATH + SqliteManager.getCommonDBFileName();
		commonDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	public void openShareDB() throws SQLException
	{
		String myPath = SqliteManager.DB_PATH + SqliteManager.DB_SHARE;
		shareDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	public void openResourceDB() throws SQLException
	{
		String myPath = SqliteManager.DB_PATH + SqliteManager.DB_RESOURCE;
		resourceDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	public void openSaveDB() throws SQLException
	{
		String myPath = SqliteManager.DB_PATH + SqliteManager.DB_SAVE;
		saveDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}
	
	/**
	 * Pairs with closeCommonDBTransaction, which always marks the transaction successful, so
	 * everything done between the two calls is committed.
	 */
	public void openCommonDBTransaction()
	{
		commonDB.beginTransaction();
	}
	
	public void closeCommonDBTransaction()
	{
		commonDB.setTransactionSuccessful();
		commonDB.endTransaction();
	}

	/**
	 * The save database's version is SQLite's user version.
	 */
	public int getSaveDBVersion()
	{
		return saveDB.getVersion();
	}

	public void setSaveDBVersion(int version)
	{
		saveDB.setVersion(version);
	}

	public void closeCommonDB()
	{
		if(commonDB != null)
			commonDB.close();
	}

	public void closeShareDB()
	{
		if(shareDB != null)
			shareDB.close();
	}

	public void closeSaveDB()
	{
		if(saveDB != null)
			saveDB.close();
	}

	public void closeResourceDB()
	{
		if(resourceDB != null)
			resourceDB.close();
	}

	/**
	 * An SQLiteException is only logged, and the caller gets no signal; endTransaction then rolls
	 * back because setTransactionSuccessful was skipped.
	 */
	public void nonReturnQueryFromSaveDB(String query)
	{
		saveDB.beginTransaction();
		try
		{
			saveDB.execSQL(query);
			saveDB.setTransactionSuccessful();
		}
		catch(SQLiteException e)
		{
			Log.d("SQLITE", e.getMessage());
		}
		finally
		{
			saveDB.endTransaction();
		}
	}

	/**
	 * All statements share one transaction: if the third of five throws, the first two are rolled
	 * back and the last two never run.
	 */
	public void nonReturnQuerysFromSaveDB(String[] querys)
	{
		saveDB.beginTransaction();
		try
		{
			for(int i = 0; i < querys.length; i++)
				saveDB.execSQL(querys[i]);
			saveDB.setTransactionSuccessful();
		}
		catch(SQLiteException e)
		{
			Log.d("SQLITE", e.getMessage());
		}
		finally
		{
			saveDB.endTransaction();
		}
	}

	public void nonReturnQuerysFromResourceDB(String[] querys)
	{
		resourceDB.beginTransaction();
		try
		{
			for(int i = 0; i < querys.length; i++)
				resourceDB.execSQL(querys[i]);
			resourceDB.setTransactionSuccessful();
		}
		catch(SQLiteException e)
		{
			Log.d("SQLITE", e.getMessage());
		}
		finally
		{
			resourceDB.endTransaction();
		}
	}

	public String[][] returnDataFromCommonDB(final String query)
	{
		return returnDataFromDB(commonDB, query);
	}

	public String[][] returnDataFromShareDB(final String query)
	{
		return returnDataFromDB(shareDB, query);
	}

	public String[][] returnDataFromSaveDB(final String query)
	{
		return returnDataFromDB(saveDB, query);
	}

	public String[][] returnDataFromResourceDB(final String query)
	{
		return returnDataFromDB(resourceDB, query);
	}

	public String[][] returnDataFromDB(final SQLiteDatabase database, final String query)
	{
		Cursor c = database.rawQuery(query, null);
		// Moving to the first row lets the isAfterLast loop start there; on an empty result the
		// cursor is already past the last row, so the loop body never runs.
		c.moveToFirst();

		ArrayList<ArrayList<String>> dList = new ArrayList<ArrayList<String>>();
		String data;
		// cIndex tracks which inner list the current row's columns are appended to.
		int cIndex = 0;

		while(!c.isAfterLast())
		{
			dList.add(new ArrayList<String>());

			for(int i = 0; i < c.getColumnCount(); i++)
			{
				data = c.getString(i);
				dList.get(cIndex).add(data);
			}

			c.moveToNext();
			cIndex++;
		}
		c.close();

		// Rows are gathered as lists first and then copied into a fixed array, with SQL NULLs
		// turned into empty strings, so a row of (1, NULL) comes back as {"1", ""}.
		String[][] retList = new String[c.getCount()][c.getColumnCount()];
		ArrayList<String> aList;
		for(int i = 0; i < dList.size(); i++)
		{
			aList = dList.get(i);
			for(int j = 0; j < aList.size(); j++)
			{
				if(aList.get(j) == null)
					retList[i][j] = "";
				else
					retList[i][j] = aList.get(j);
			}
		}
		dList.clear();

		return retList;
	}
}
