/*
 * Runs every test once per player screen. The "ViewVideo" case starts whichever activity the
 * manifest resolves for ACTION_VIEW of a MediaStore video URI; the "ViewVideoInternal" case starts
 * that class with a file path extra, as the list screen does. open builds the activity through
 * resume with a temporary file as the video, and tests then click views by id, advance the main
 * looper's clock with idle and check views, the VideoView shadow, AudioManager and system
 * settings. The screens' labels are refreshed by threads that sleep real time, so some tests
 * sleep, and close waits for those threads to end.
 */
package com.example.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixretro.hdvideoplayer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Every job of the two player screens, each run on both. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PlayerScreensTest {
	/**
	 * The "{0}" pattern names each run after its screen; each Object[] is passed to the
	 * constructor.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[] { "ViewVideo" }, new Object[] { "ViewVideoInternal" });
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final String screen;
	private File video;
	private ActivityController<? extends Activity> controller;
	private Activity activity;
	private customevideo vv;

	public PlayerScreensTest(String screen) {
		this.screen = screen;
	}

	@Before
	public void open() throws Exception {
		// A device always has a brightness setting; the screens read it every second.
		Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 128);
		// 1572864 bytes is 1.5 × 1024 × 1024; the properties test expects this length to read as
		// "1.0MB".
		video = folder.newFile("holiday.mp4");
		try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
			file.setLength(1572864);
		}
		Intent intent;
		if (screen.equals("ViewVideo")) {
			// Another app asks to view a MediaStore video; the manifest routes it here.
			MediaStoreStandIn.register(Arrays.asList(folder.newFile("other.mp4"), video));
			// Id 2 picks the second registered file, video, because the provider numbers files
			// from 1; other.mp4 holds id 1, so a screen that ignored the id would open the wrong
			// file.
			Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 2);
			intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4");
			// resolveActivity matches the manifest's intent filters, so opensAndPlaysTheVideo
			// fails if that filter routes to any class other than ViewVideo.
			intent.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment
					.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		} else {
			intent = new Intent(RuntimeEnvironment.getApplication(), ViewVideoInternal.class)
					.putExtra("videofilename", video.getPath());
		}
		// setup drives the activity through create, start, resume and visible; Class.forName lets
		// both branches share this one build.
		controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup();
		activity = controller.get();
		// Runs tasks already posted to the main looper, such as layout, before the view is read.
		idle(0);
		vv = activity.findViewById(R.id.videoView);
	}

	@After
	public void close() throws InterruptedException {
		// leavingTheScreenEndsItsSecondLoop destroys the activity itself, so teardown is skipped
		// for it.
		if (!activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
		waitForTheSecondLoopsToEnd();
	}

	@Test
	public void opensAndPlaysTheVideo() {
		assertEquals("com.example.videoplayer." + screen, activity.getClass().getName());
		assertEquals(video.getPath(), shadowOf(vv).getVideoPath());
		assertTrue(vv.isPlaying());
	}

	@Test
	public void leavingTheScreenEndsItsSecondLoop() throws InterruptedException {
		// Each screen runs exactly one such thread.
		List<Thread> loops = secondLoops();
		assertEquals(1, loops.size());
		controller.pause().stop().destroy();
		// The bounded join lets a thread that never stops fail the assertion instead of hanging
		// the test.
		loops.get(0).join(3000);
		assertFalse(loops.get(0).isAlive());
	}

	@Test
	public void touchTogglesTheControlsUnlessLocked() {
		// Opening the volume panel first shows that a touch hides the panels too, not just the
		// bars.
		click(R.id.btn_sound);
		touch();
		assertGone(R.id.ll_above, R.id.ll_bottom, R.id.ll_volume, R.id.ll_brightness);
		touch();
		assertVisible(R.id.ll_above, R.id.ll_bottom);

		click(R.id.btn_lock);
		assertGone(R.id.ll_above, R.id.ll_bottom);
		assertVisible(R.id.btn_when_lock);
		// While locked, touches leave the bars hidden; only the unlock button brings them back.
		touch();
		touch();
		assertGone(R.id.ll_above, R.id.ll_bottom);
		click(R.id.btn_when_lock);
		assertVisible(R.id.ll_above, R.id.ll_bottom);
		assertGone(R.id.btn_when_lock);
	}

	@Test
	public void progressBarFollowsPlaybackAndSeeksOnDrag() throws Exception {
		SeekBar bar = activity.findViewById(R.id.seekbar_video_flow);
		// 3725000 ms is 1 h 2 min 5 s, which later reads "1:2:5"; calling onPrepared is how the
		// screen learns the duration and sets the bar's max.
		shadowOf(vv).setDuration(3725000);
		shadowOf(vv).getOnPreparedListener().onPrepared(null);
		assertEquals(3725000, bar.getMax());
		vv.seekTo(4000);
		// 1100 ms of looper time lets the bar's posted update run at least once.
		idle(1100);
		assertEquals(4000, bar.getProgress());

		// Paused long enough for the bar's loop to end, then resumed.
		click(R.id.btn_pause);
		idle(300);
		click(R.id.btn_pause);
		// After the resume the bar must follow again within 300 ms, so resuming restarts its
		// updates.
		vv.seekTo(9000);
		idle(300);
		assertEquals(9000, bar.getProgress());

		// A drag by the user on a paused video seeks there and plays on.
		click(R.id.btn_pause);
		idle(300);
		// fromUser true marks the change as a drag, which must seek and resume; a programmatic
		// change passes false.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 20000, true);
		assertEquals(20000, vv.getCurrentPosition());
		assertTrue(vv.isPlaying());
		vv.seekTo(21000);
		idle(300);
		assertEquals(21000, bar.getProgress());

		// The time labels come from the one-second thread, not the looper, so real time must pass.
		waitForTheSecondLoop();
		assertEquals("1:2:5", text(R.id.txt_video_length));
		// 21000 ms is 0 h 0 min 21 s; the fields are not zero-padded.
		assertEquals("0:0:21", text(R.id.txt_video_current_time));
	}

	@Test
	public void skipsTenSecondsAndPauses() {
		// 30000 plus one forward step gives 40000, and two back steps take it to 20000, so each
		// step is 10000 ms.
		vv.seekTo(30000);
		click(R.id.btn_forward);
		assertEquals(40000, vv.getCurrentPosition());
		click(R.id.btn_backward);
		click(R.id.btn_backward);
		assertEquals(20000, vv.getCurrentPosition());

		click(R.id.btn_pause);
		assertFalse(vv.isPlaying());
		// The pause button's selected state marks the paused state.
		assertTrue(activity.findViewById(R.id.btn_pause).isSelected());
		click(R.id.btn_pause);
		assertTrue(vv.isPlaying());
		assertFalse(activity.findViewById(R.id.btn_pause).isSelected());
	}

	@Test
	public void volumeAndBrightnessPanels() throws Exception {
		click(R.id.btn_sound);
		assertVisible(R.id.ll_volume);
		click(R.id.btn_brightness);
		assertVisible(R.id.ll_brightness);
		assertGone(R.id.ll_volume);
		click(R.id.btn_brightness);
		assertGone(R.id.ll_brightness);

		((SeekBar) activity.findViewById(R.id.seekbar_volume)).setProgress(5);
		AudioManager audio = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Brightness is written on release, and never below 20 of 255.
		SeekBar brightness = activity.findViewById(R.id.seekbar_brightness);
		// 5 is under the floor, so 20 is saved and the window gets 20 / 255 ≈ 0.078; 200 is above
		// it and saved unchanged.
		brightness.setProgress(5);
		shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
		assertEquals(20, Settings.System.getInt(activity.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(20 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.0001f);
		brightness.setProgress(200);
		shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
		assertEquals(200, Settings.System.getInt(activity.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS));

		// Back closes an open panel before it leaves the screen.
		click(R.id.btn_sound);
		// The first back only closes the open panel; the second finishes the activity.
		activity.onBackPressed();
		assertGone(R.id.ll_volume);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void showsClockAndBattery() throws Exception {
		// A sticky broadcast reaches a receiver whenever it registers; level 45 of scale 50 is 45
		// × 100 / 50 = 90, shown as "90%".
		activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
		waitForTheSecondLoop();
		// The clock depends on the real time, so only its 12-hour "hh:mm AM" form is checked.
		assertTrue(text(R.id.txt_time).matches("\\d\\d:\\d\\d [AP]M"));
		assertEquals("90%", text(R.id.txt_battery_per));
	}

	@Test
	public void settingsChooseTheAudioTrackAndShowProperties() {
		click(R.id.btn_setting);
		// Settings opens a dialog whose audio-track button opens an AlertDialog of radio choices.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_audio_track).performClick();
		AlertDialog tracks = ShadowAlertDialog.getLatestAlertDialog();
		AudioManager audio = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
		// "Disable" sets a silent ringer and mutes the music stream; "sound" undoes both.
		tracks.findViewById(R.id.radio_disable).performClick();
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		// Leaving the player gives the device its sound back; coming back mutes it again.
		controller.pause().stop();
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		// restart and resume bring the screen back, which must apply the disabled choice again.
		controller.restart().resume();
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		tracks.findViewById(R.id.radio_sound).performClick();
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));

		click(R.id.btn_setting);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_properties).performClick();
		AlertDialog properties = ShadowAlertDialog.getLatestAlertDialog();
		// The properties dialog shows the name, full path, size and lastModified as Date.toString.
		assertEquals("holiday.mp4", ((TextView) properties.findViewById(R.id.txt_filename)).getText().toString());
		assertEquals(video.getPath(), ((TextView) properties.findViewById(R.id.txt_filelocation)).getText().toString());
		assertEquals("1.0MB", ((TextView) properties.findViewById(R.id.txt_filesize)).getText().toString());
		assertEquals(new Date(video.lastModified()).toString(),
				((TextView) properties.findViewById(R.id.txt_filedate)).getText().toString());
	}

	@Test
	public void screenSizeDialogResizesTheVideo() {
		// These are the sizes from the layout run in open, and every mode is measured against
		// them.
		int width = vv.getWidth();
		int height = vv.getHeight();
		assertTrue(width > 0 && height > 0);
		click(R.id.btn_fullscreen);
		AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();

		sizes.findViewById(R.id.radio_center).performClick();
		// Center is three quarters of each side, using integer division: 480 × 800 gives 360 ×
		// 600.
		assertSize(width * 3 / 4, height * 3 / 4);
		sizes.findViewById(R.id.radio_full_screen).performClick();
		assertSize(width, height);
		// Full screen also anchors the view to the parent's left and bottom edges.
		int[] rules = ((RelativeLayout.LayoutParams) vv.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		// Center must still shrink the view after the full-screen alignment rules were set.
		sizes.findViewById(R.id.radio_center).performClick();
		assertSize(width * 3 / 4, height * 3 / 4);
		sizes.findViewById(R.id.radio_original).performClick();
		assertSize(width, height);
	}

	@Test
	public void sharesTheFile() {
		click(R.id.btn_share_video);
		// Sharing goes through a chooser that wraps ACTION_SEND with a file Uri of the video.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("video/*", send.getType());
		assertEquals(Uri.fromFile(video), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void backOpensTheListAndTheEndClosesThePlayer() {
		// Back starts the list screen without finishing; only playback completion finishes the
		// player.
		click(R.id.btn_back);
		assertEquals(VideoStoredInSDCard.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(activity.isFinishing());
		shadowOf(vv).getOnCompletionListener().onCompletion(new MediaPlayer());
		assertTrue(activity.isFinishing());
	}

	private void click(int id) {
		// performClick returns true only when a click listener ran, so a button without one fails
		// here.
		assertTrue(activity.findViewById(id).performClick());
	}

	private void touch() {
		// A single ACTION_DOWN at (10, 10) with no ACTION_UP; each call toggles once.
		vv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void assertVisible(int... ids) {
		for (int id : ids) {
			assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
		}
	}

	private void assertGone(int... ids) {
		for (int id : ids) {
			assertEquals(View.GONE, activity.findViewById(id).getVisibility());
		}
	}

	private void assertSize(int width, int height) {
		// Lets the layout pass requested by the resize run before the sizes are read.
		idle(100);
		assertEquals(width, vv.getWidth());
		assertEquals(height, vv.getHeight());
	}

	private static void idle(long millis) {
		// idleFor moves the paused looper's clock forward and runs tasks due by then; no real time
		// passes, so it does not advance the sleeping threads.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The screens' clock, battery and time labels refresh from a thread that sleeps a real second. */
	private static void waitForTheSecondLoop() throws InterruptedException {
		// 1200 ms of real time leaves margin over one second; idle(0) then runs what the thread
		// posted.
		Thread.sleep(1200);
		idle(0);
	}

	/** The screens' one-second threads that are running. */
	private static List<Thread> secondLoops() {
		List<Thread> loops = new ArrayList<>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Thread subclasses declared inside a screen class have it as enclosing class; the
			// prefix matches both ViewVideo and ViewVideoInternal, while a plain Thread running a
			// Runnable has no enclosing class and is not found.
			Class<?> screen = thread.getClass().getEnclosingClass();
			if (screen != null && screen.getName().startsWith(ViewVideo.class.getName())) {
				loops.add(thread);
			}
		}
		return loops;
	}

	/** Leaving a screen ends its thread; waiting for that keeps it from posting into the next test. */
	static void waitForTheSecondLoopsToEnd() throws InterruptedException {
		for (Thread thread : secondLoops()) {
			// Each join returns as soon as its thread ends, or after 5 s at most.
			thread.join(5000);
		}
	}
}
