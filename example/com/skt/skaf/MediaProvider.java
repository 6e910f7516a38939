/*
 * Keeps media rows in memory. insert copies the values and returns the table URI with the row
 * count appended, delete drops rows whose _data matches the first selection argument, query
 * answers with an empty cursor, and update changes nothing.
 */
package com.skt.skaf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The system's media provider, as the host keeps it: rows of audio entries by their _data path.
 * Deleting entries that are not there removes nothing, as on a device.
 */
public class MediaProvider extends ContentProvider
{
	/**
	 * Public so callers can read what the app inserted, in insertion order.
	 */
	public final List<ContentValues> rows = new ArrayList<ContentValues>();

	@Override
	public boolean onCreate()
	{
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		// The values are copied, so later changes by the caller don't reach the stored row.
		// Example: the third insert into U returns U/3.
		rows.add(new ContentValues(values));
		return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		int count = 0;
		for (Iterator<ContentValues> it = rows.iterator(); it.hasNext();)
		{
			// The selection string is not read; only the first argument is compared with each
			// row's _data.
			if (selectionArgs != null && selectionArgs.length > 0 && selectionArgs[0].equals(it.next().getAsString("_data")))
			{
				it.remove();
				count++;
			}
		}
		return count;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		// The cursor has the requested columns, or _data alone, and no rows, so every lookup finds
		// nothing.
		return new MatrixCursor(projection == null ? new String[] { "_data" } : projection);
	}

	@Override
	public String getType(Uri uri)
	{
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		return 0;
	}
}
