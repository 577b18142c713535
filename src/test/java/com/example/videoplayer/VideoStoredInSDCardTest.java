/*
 * Follows the path from the launcher to playback: with three files in the media provider, the
 * app's MAIN/LAUNCHER activity lists their names in the grid, a tap on the second starts
 * ViewVideoInternal with that file's path, and that screen plays it. The player is then destroyed,
 * and the test waits for its one-second thread so nothing outlives it.
 */
package com.example.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixretro.hdvideoplayer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoStoredInSDCardTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void launcherListsTheVideosAndPlaysTheTappedOne() throws Exception {
		List<File> videos = Arrays.asList(folder.newFile("beach.mp4"),
				folder.newFile("party.3gp"), folder.newFile("talk.mkv"));
		MediaStoreStandIn.register(videos);

		// Started as the home screen starts the app: by its MAIN/LAUNCHER entry.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity list = Robolectric.buildActivity(Class.forName(launcher.getComponent()
				.getClassName()).asSubclass(Activity.class), launcher).setup().get();
		// Runs the posted layout so the grid has child views to read.
		shadowOf(Looper.getMainLooper()).idle();

		GridView grid = list.findViewById(R.id.gridview);
		assertEquals(3, grid.getAdapter().getCount());
		StringBuilder shown = new StringBuilder();
		// Only children already laid out are read; the assertion expects all three names in
		// provider order.
		for (int i = 0; i < grid.getChildCount(); i++) {
			shown.append(((TextView) grid.getChildAt(i).findViewById(R.id.txtTitle)).getText()).append('\n');
		}
		// Printed for the test output only; the assertion below does the check.
		System.out.print("The list shows:\n" + shown);
		assertEquals("beach.mp4\nparty.3gp\ntalk.mkv\n", shown.toString());

		// Position 1 is party.3gp, and the adapter's item id is its _ID, 2.
		grid.performItemClick(grid.getChildAt(1), 1, grid.getAdapter().getItemId(1));
		Intent play = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewVideoInternal.class.getName(), play.getComponent().getClassName());
		assertEquals(videos.get(1).getPath(), play.getStringExtra("videofilename"));

		ActivityController<ViewVideoInternal> controller = Robolectric
				.buildActivity(ViewVideoInternal.class, play).setup();
		Activity player = controller.get();
		VideoView video = player.findViewById(R.id.videoView);
		// The extra set by the list screen must reach the VideoView unchanged, so the tapped file
		// is the one played.
		assertEquals(videos.get(1).getPath(), shadowOf(video).getVideoPath());
		assertEquals(true, video.isPlaying());
		controller.pause().stop().destroy();
		// Waits for the player's one-second thread to end so it cannot post into a later test.
		PlayerScreensTest.waitForTheSecondLoopsToEnd();
	}
}
