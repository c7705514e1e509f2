/*
 * Keeps each shelf book as one SQLite row whose data column holds the Java-serialized BookGroup,
 * beside its status, download progress, content key, bookmark and last read time. Rows are
 * addressed by the first volume id, by some methods as an int and by others as its decimal string.
 * Every write goes through save, which inserts the row when an update matches none, so a status or
 * key can be stored before the book itself. Such rows have null data and are skipped by both book
 * queries.
 */
package com.bridefen.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bridefen.android.models.BookGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The shelf's database: one row a book, keyed by the id of its first volume (the name of its
 * folder). Status is 1 for a complete download, 2 for an ordered one being downloaded and 3 for a
 * book read online; bookmark is -1 until a page is saved. Every write creates the row if needed.
 */
public class DbHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "contents.db";
	private static final String TABLE = "contents";

	public DbHelper(Context context) {
		// Schema version 1; onCreate builds the table on the first open.
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// id is the volume id supplied by the callers, not one generated by SQLite.
		db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, content_id INTEGER, data BLOB,"
				+ " save_path TEXT, status INTEGER DEFAULT 0, progress INTEGER DEFAULT 0,"
				+ " task_state INTEGER DEFAULT 0, content_key TEXT, bookmark INTEGER DEFAULT -1, read_time TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The books on the shelf, the one read last first.
	 */
	public List<BookGroup> getDownloadedContents() {
		List<BookGroup> list = new ArrayList<BookGroup>();
		// read_time is TEXT, so rows are ordered by string comparison; SQLite treats NULL as
		// lowest, so books never read come last, and ties fall back to id descending.
		Cursor cursor = getReadableDatabase().query(TABLE, new String[] {"data", "save_path"}, "data IS NOT NULL",
				null, null, null, "read_time DESC, id DESC");
		try {
			while (cursor.moveToNext()) {
				list.add(toBookGroup(cursor));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * The stored book, or an empty one (content id 0) when there is none.
	 */
	public BookGroup findBookGroup(String id) {
		Cursor cursor = getReadableDatabase().query(TABLE, new String[] {"data", "save_path"},
				"id = ? AND data IS NOT NULL", new String[] {id}, null, null, null);
		try {
			// An absent row, or a row with no data yet, gives a new empty BookGroup instead of
			// null.
			return cursor.moveToFirst() ? toBookGroup(cursor) : new BookGroup();
		} finally {
			cursor.close();
		}
	}

	public void saveBookGroup(BookGroup group, String savePath, int status) {
		ContentValues values = new ContentValues();
		values.put("content_id", group.getContentId());
		values.put("data", serialize(group));
		values.put("save_path", savePath);
		values.put("status", status);
		// The group needs at least one item, because its first volume's id is the row key.
		save(group.getItems().get(0).getId(), values);
	}

	public void deleteBookGroup(String id) {
		getWritableDatabase().delete(TABLE, "id = ?", new String[] {id});
	}

	public int getStatus(int id) {
		return readInt(String.valueOf(id), "status", 0);
	}

	public void updateStatus(int id, int status) {
		ContentValues values = new ContentValues();
		values.put("status", status);
		save(id, values);
	}

	public void saveProgress(int id, int progress, int taskState) {
		ContentValues values = new ContentValues();
		values.put("progress", progress);
		values.put("task_state", taskState);
		save(id, values);
	}

	public String getKey(String id) {
		Cursor cursor = getReadableDatabase().query(TABLE, new String[] {"content_key"}, "id = ?",
				new String[] {id}, null, null, null);
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	public void saveKey(int id, String key) {
		ContentValues values = new ContentValues();
		values.put("content_key", key);
		save(id, values);
	}

	public int getBookmark(String id) {
		return readInt(id, "bookmark", -1);
	}

	public void saveBookmark(String id, int page) {
		ContentValues values = new ContentValues();
		values.put("bookmark", page);
		// The id must be decimal digits, or parseInt throws NumberFormatException.
		save(Integer.parseInt(id), values);
	}

	public void updateReadTime(int id, String time) {
		ContentValues values = new ContentValues();
		values.put("read_time", time);
		save(id, values);
	}

	private int readInt(String id, String column, int none) {
		Cursor cursor = getReadableDatabase().query(TABLE, new String[] {column}, "id = ?",
				new String[] {id}, null, null, null);
		try {
			// The default is returned only when no row exists; a row created by another write
			// holds the column default instead (status 0, bookmark -1).
			return cursor.moveToFirst() ? cursor.getInt(0) : none;
		} finally {
			cursor.close();
		}
	}

	private void save(int id, ContentValues values) {
		SQLiteDatabase db = getWritableDatabase();
		// update returns the number of rows changed, and 0 means there is no row yet; the id is
		// then added to the same values and inserted, and the other columns take their defaults.
		if (db.update(TABLE, values, "id = ?", new String[] {String.valueOf(id)}) == 0) {
			values.put("id", id);
			db.insert(TABLE, null, values);
		}
	}

	private static BookGroup toBookGroup(Cursor cursor) {
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(0)));
			BookGroup group = (BookGroup) in.readObject();
			// The save_path column overrides any path stored inside the serialized object.
			group.setSavePath(cursor.getString(1));
			return group;
		} catch (IOException e) {
			// Both failures are rethrown unchecked, so one unreadable blob stops the whole shelf
			// listing.
			throw new IllegalStateException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] serialize(BookGroup group) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(group);
			out.close();
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
