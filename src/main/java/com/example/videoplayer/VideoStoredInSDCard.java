/*
 * Queries the media provider's external video table for id, path and display name, shows the names
 * in a grid, and on a tap starts ViewVideoInternal with that row's file path in the
 * "videofilename" extra. The adapter and the click listener share one cursor, so a grid position
 * indexes the same row in both.
 */
package com.example.videoplayer;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleCursorAdapter;

import com.ixretro.hdvideoplayer.R;

/**
 * The app's start screen: a grid of the videos that MediaStore holds on external storage; tapping
 * one plays it in ViewVideoInternal.
 */
public class VideoStoredInSDCard extends Activity {
	Cursor cursor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		String[] projection = { MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME };
		// Null selection and order ask for every row in the provider's default order; managedQuery
		// ties the cursor's lifecycle to this Activity.
		cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				projection, null, null, null);

		GridView gridview = (GridView) findViewById(R.id.gridview);
		// SimpleCursorAdapter needs the _ID column, which is why the projection carries it.
		gridview.setAdapter(new SimpleCursorAdapter(this, R.layout.listitem,
				cursor, new String[] { MediaStore.Video.Media.DISPLAY_NAME },
				new int[] { R.id.txtTitle }, 0));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The adapter also moves this shared cursor while binding views, so it must be set
				// to the tapped row before DATA is read.
				cursor.moveToPosition(position);
				Intent intent = new Intent(VideoStoredInSDCard.this, ViewVideoInternal.class);
				intent.putExtra("videofilename", cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
				startActivity(intent);
			}
		});
	}
}
