/*
 * Serves the external video table from the static videos list under the MediaStore authority. The
 * table URI lists every file; a URI with an appended id lists only the file whose one-based index
 * equals that id. Each row holds the id, the path as DATA and the name as DISPLAY_NAME; writes
 * throw. register must run before an activity queries.
 */
package com.example.videoplayer;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.List;

/**
 * Stand-in for Android's media provider in the tests: the external video table holds the given
 * files, with ids from 1 in their order.
 */
public class MediaStoreStandIn extends ContentProvider {
	/**
	 * Static so register can fill it before Robolectric creates the provider; each test registers
	 * its own list.
	 */
	static List<File> videos;

	static void register(List<File> files) {
		videos = files;
		Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME });
		// Any other URI is taken as an item URI, and parseId reads its last path segment as the
		// id; for .../media/2 only i = 1, the second file, matches.
		boolean one = !uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		for (int i = 0; i < videos.size(); i++) {
			// Projection, selection and sort order are ignored, and an empty list yields an empty
			// cursor.
			if (!one || ContentUris.parseId(uri) == i + 1) {
				File f = videos.get(i);
				cursor.addRow(new Object[] { i + 1, f.getPath(), f.getName() });
			}
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return "video/*";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		throw new UnsupportedOperationException();
	}
}
