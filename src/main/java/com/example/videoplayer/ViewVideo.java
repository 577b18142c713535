/*
 * Plays one video file, taken from the launching intent's content URI, full screen under an
 * overlay of controls for seeking, volume, brightness, locking, picture size, muting, sharing and
 * file properties. onCreate resolves the URI to a file path, routes every button to the single
 * onClick switch and starts playback. It also starts a background thread that once a second posts
 * a UI refresh of the clock, battery, elapsed time and the volume and brightness bars. A separate
 * Runnable, onEverySecond, moves the seek bar during playback and is restarted by each drag and
 * each resume. zoom_index and audio_index remember the size and audio dialog choices, so the
 * dialogs reopen on the current option and onStart/onStop can reapply or undo the mute.
 */
package com.example.videoplayer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixretro.hdvideoplayer.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Level 17 matches RelativeLayout.LayoutParams.removeRule, which the size dialog calls and which
 * first appeared at that API level.
 */
@TargetApi(17)
public class ViewVideo extends Activity implements View.OnClickListener {
	/**
	 * The video view; all playback, seeking and size changes go through it.
	 */
	customevideo vv;
	SeekBar seekbar_video_flow;
	SeekBar seekbar_volume;
	SeekBar seekbar_brightness;
	TextView txt_time;
	private String filename;
	TextView txt_battery_per;
	TextView txt_video_current_time;
	TextView txt_video_length;
	ImageView btn_when_lock;

	AudioManager audioManager;
	String strDate;
	/**
	 * Screen brightness on the system's 0-255 scale, shared by the refresh loop, which reads the
	 * system setting into it, and the brightness bar, which writes it and commits it on release.
	 */
	int brightness;
	/**
	 * True while a touch has hidden the controls; the touch listener flips it on each touch.
	 */
	boolean is_video_touch = false;
	int width;
	int height;
	Dialog dialog;
	/**
	 * Kept in a field so the audio-track and properties clicks in onClick can dismiss it, which
	 * means settingvideoDialog must have run before those buttons can be pressed.
	 */
	Dialog di_setting;
	RadioGroup radiogroup;
	RadioButton radio_original;
	RadioButton radio_center;
	RadioButton radio_full_screen;
	/**
	 * Together with video_width, the view size captured when the size dialog opens in original
	 * mode; choosing original later restores it.
	 */
	int video_height;
	int video_width;
	/**
	 * Size mode chosen in the size dialog: 1 original, 2 full screen, 3 center.
	 */
	int zoom_index = 1;
	/**
	 * Audio choice from the audio dialog: 1 sound on, 2 device muted.
	 */
	int audio_index = 1;
	/**
	 * The refresh thread; onDestroy interrupts it.
	 */
	Thread t;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		System.gc();

		Intent intent = getIntent();
		Uri uri = intent.getData();
		// Resolved before the layout is set; the same path feeds playback, sharing and the
		// properties dialog.
		filename = getPath(uri, this);

		setContentView(R.layout.activity_view);
		vv = (customevideo) findViewById(R.id.videoView);
		txt_time = (TextView) findViewById(R.id.txt_time);
		txt_battery_per = (TextView) findViewById(R.id.txt_battery_per);
		txt_video_current_time = (TextView) findViewById(R.id.txt_video_current_time);
		txt_video_length = (TextView) findViewById(R.id.txt_video_length);
		seekbar_video_flow = (SeekBar) findViewById(R.id.seekbar_video_flow);
		seekbar_volume = (SeekBar) findViewById(R.id.seekbar_volume);
		seekbar_brightness = (SeekBar) findViewById(R.id.seekbar_brightness);
		audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.btn_lock).setOnClickListener(this);
		findViewById(R.id.btn_setting).setOnClickListener(this);
		findViewById(R.id.btn_sound).setOnClickListener(this);
		findViewById(R.id.btn_brightness).setOnClickListener(this);
		findViewById(R.id.btn_fullscreen).setOnClickListener(this);
		findViewById(R.id.btn_share_video).setOnClickListener(this);
		findViewById(R.id.btn_forward).setOnClickListener(this);
		findViewById(R.id.btn_backward).setOnClickListener(this);
		findViewById(R.id.btn_pause).setOnClickListener(this);
		btn_when_lock = (ImageView) findViewById(R.id.btn_when_lock);
		btn_when_lock.setOnClickListener(this);

		// The duration is not known yet, so the seek bar's maximum is set later in onPrepared.
		vv.setVideoPath(filename);
		vv.requestFocus();
		vv.start();

		// Asks the media scanner to scan the external storage root; the completion callback only
		// logs the path.
		MediaScannerConnection.scanFile(
				this,
				new String[] { Environment.getExternalStorageDirectory()
						.getAbsolutePath() }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
						Log.i("hello", "Scanned " + path);
					}

				});
		vv.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// The controls come back on a touch only while the lock overlay is hidden; while
				// locked, every touch keeps them hidden.
				if (is_video_touch && (btn_when_lock.getVisibility() == View.GONE)) {
					is_video_touch = false;
					findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
					findViewById(R.id.ll_above).setVisibility(View.VISIBLE);
				} else {
					is_video_touch = true;
					findViewById(R.id.ll_bottom).setVisibility(View.GONE);
					findViewById(R.id.ll_above).setVisibility(View.GONE);
					findViewById(R.id.ll_brightness).setVisibility(View.GONE);
					findViewById(R.id.ll_volume).setVisibility(View.GONE);
				}
				// Returning false leaves the touch unconsumed.
				return false;
			}
		});
		// Refreshes clock, battery, playback time, volume and brightness once a second
		t = new Thread() {

			@Override
			public void run() {
				try {
					while (!isInterrupted()) {
						// Sleeping first makes the first refresh arrive one second after start; an
						// interrupt during the sleep throws InterruptedException, caught outside
						// the loop, which ends the thread.
						Thread.sleep(1000);
						// Views may only be changed on the UI thread, so each refresh is posted
						// there.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Calendar c = Calendar.getInstance();
								// A 12-hour pattern, so 14:05 shows as 02:05 PM.
								SimpleDateFormat df = new SimpleDateFormat(
										"hh:mm a");
								strDate = df.format(c.getTime());
								txt_time.setText(strDate);

								// Each tick registers a fresh one-shot receiver; the
								// battery-changed broadcast is sticky, so the current level is
								// delivered soon after registering.
								getBatteryPercentage();

								setProgressText();

								seekbar_volume
										.setProgress(audioManager
												.getStreamVolume(AudioManager.STREAM_MUSIC));
								try {
									brightness = android.provider.Settings.System
											.getInt(getContentResolver(),
													android.provider.Settings.System.SCREEN_BRIGHTNESS);
								} catch (Settings.SettingNotFoundException e) {
									e.printStackTrace();
								}
								seekbar_brightness.setProgress(brightness);
							}
						});
					}
				} catch (InterruptedException e) {
				}
			}
		};

		t.start();

		vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {

				// The maximum is in milliseconds, so bar progress and seekTo use the same unit.
				seekbar_video_flow.setMax(vv.getDuration());
				// Starts the progress loop one second after the video is ready.
				seekbar_video_flow
						.postDelayed(onEverySecond, 1000);

			}
		});

		seekbar_video_flow
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Only drags seek; the setProgress calls from onEverySecond also reach
						// here, and without this check each would seek to the position it just
						// read.
						if (fromUser) {
							vv.seekTo(progress);
							vv.start();
							// Removing before posting keeps a single loop chain; otherwise every
							// drag event would start another.
							seekbar_video_flow.removeCallbacks(onEverySecond);
							seekbar_video_flow.post(onEverySecond);
						}
					}
				});

		if (seekbar_volume != null) {
			// The maximum is the music stream's own maximum, so progress maps one to one onto the
			// stream volume index, e.g. 0-15 on a device with 15 steps.
			seekbar_volume.setMax(audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC));

			seekbar_volume
					.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {

						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {

						}

						@Override
						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {
							// Flags 0 show no system volume panel; the refresh loop's setProgress
							// also lands here and writes the same value back.
							audioManager.setStreamVolume(
									AudioManager.STREAM_MUSIC, progress, 0);
						}
					});
		}

		// 255 matches the system brightness scale, so progress needs no conversion.
		seekbar_brightness.setMax(255);
		seekbar_brightness.setKeyProgressIncrement(1);
		seekbar_brightness
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The value is committed only on release: written to the system setting,
						// then applied to this window as a fraction of 1.
						android.provider.Settings.System
								.putInt(getContentResolver(),
										android.provider.Settings.System.SCREEN_BRIGHTNESS,
										brightness);
						android.view.WindowManager.LayoutParams layoutpars = getWindow()
								.getAttributes();
						// E.g. the floor of 20 gives 20 / 255, about 0.078, and 255 gives 1.0.
						layoutpars.screenBrightness = brightness / (float) 255;
						getWindow().setAttributes(layoutpars);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Keep a minimum brightness so the screen never goes fully dark
						if (progress <= 20) {
							brightness = 20;
						} else {
							brightness = progress;
						}
					}
				});
		vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				// Playback ending closes the screen.
				mp.stop();
				finish();
			}

		});
	}

	/**
	 * Queries the URI for its DATA column, moves to the first row and returns that row's file
	 * path, so the URI has to resolve to at least one row; managedQuery leaves the cursor's
	 * lifetime to the activity.
	 */
	public String getPath(Uri uri, Activity activity) {
		String[] projection = { MediaStore.MediaColumns.DATA };
		Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// "Disable audio" silences the whole device only while this screen is in view: onStop gives
		// the sound back and a return mutes it again.
		if (audio_index == 2) {
			muteDevice(true);
		}
	}

	@Override
	protected void onStop() {
		// The mute is undone only when this screen applied it, so a device that was already silent
		// is left alone.
		if (audio_index == 2) {
			muteDevice(false);
		}
		super.onStop();
	}

	// Sets the ringer and the mute of the streams that the audio track dialog's radios set.
	private void muteDevice(boolean mute) {
		audioManager.setRingerMode(mute ? AudioManager.RINGER_MODE_SILENT
				: AudioManager.RINGER_MODE_NORMAL);
		audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, mute);
		audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, mute);
		audioManager.setStreamMute(AudioManager.STREAM_ALARM, mute);
		audioManager.setStreamMute(AudioManager.STREAM_RING, mute);
		audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
	}

	@Override
	protected void onDestroy() {
		// Ends the once-a-second loop, which would otherwise outlive the screen.
		t.interrupt();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open brightness panel, then an open volume panel, and leaves the
		// screen only when neither is showing.
		if (findViewById(R.id.ll_brightness).getVisibility() == View.VISIBLE) {
			findViewById(R.id.ll_brightness).setVisibility(View.GONE);
		} else if (findViewById(R.id.ll_volume).getVisibility() == View.VISIBLE) {
			findViewById(R.id.ll_volume).setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Splits duration and position in milliseconds into hours, minutes and seconds with integer
	 * division and no zero padding, e.g. 3,725,000 ms shows as 1:2:5.
	 */
	protected void setProgressText() {
		int dur_milli = vv.getDuration();
		int cur_milli = vv.getCurrentPosition();

		int dur_hour = dur_milli / (1000 * 60 * 60);
		int dur_mint = (dur_milli % (1000 * 60 * 60)) / (1000 * 60);
		int dur_sec = (dur_milli % (1000 * 60)) / 1000;
		int cur_hour = cur_milli / (1000 * 60 * 60);
		int cur_mint = (cur_milli % (1000 * 60 * 60)) / (1000 * 60);
		int cur_sec = (cur_milli % (1000 * 60)) / 1000;

		txt_video_length.setText(dur_hour + ":" + dur_mint + ":" + dur_sec);
		txt_video_current_time
				.setText(cur_hour + ":" + cur_mint + ":" + cur_sec);
	}

	/**
	 * Registers a receiver for the battery-changed broadcast that unregisters itself on first
	 * delivery and shows level * 100 / scale, e.g. level 45 of scale 50 shows 90%; missing or
	 * invalid extras show -1%.
	 */
	private void getBatteryPercentage() {
		BroadcastReceiver batteryLevelReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				context.unregisterReceiver(this);
				int currentLevel = intent.getIntExtra(
						BatteryManager.EXTRA_LEVEL, -1);
				int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
				int level = -1;
				if (currentLevel >= 0 && scale > 0) {
					level = (currentLevel * 100) / scale;
				}
				txt_battery_per.setText(level + "%");
			}
		};
		IntentFilter batteryLevelFilter = new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED);
		registerReceiver(batteryLevelReceiver, batteryLevelFilter);
	}

	@Override
	public void onClick(View v) {
		// One handler serves both the main-screen buttons and the settings dialog buttons wired in
		// settingvideoDialog.
		switch (v.getId()) {
		case R.id.btn_when_lock:
			// Whether btn_when_lock is visible is the lock state that the touch listener checks.
			findViewById(R.id.btn_when_lock).setVisibility(View.GONE);
			findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
			findViewById(R.id.ll_above).setVisibility(View.VISIBLE);
			break;
		case R.id.btn_back:
			// Opens VideoStoredInSDCard as a new activity; this one is not finished here.
			Intent intent = new Intent(ViewVideo.this,	VideoStoredInSDCard.class);
			startActivity(intent);
			break;
		case R.id.btn_lock:
			findViewById(R.id.btn_when_lock).setVisibility(View.VISIBLE);
			findViewById(R.id.ll_bottom).setVisibility(View.GONE);
			findViewById(R.id.ll_above).setVisibility(View.GONE);
			break;
		case R.id.btn_setting:
			settingvideoDialog();
			break;
		case R.id.btn_sound:
			findViewById(R.id.ll_brightness).setVisibility(View.GONE);
			if (findViewById(R.id.ll_volume).getVisibility() == View.GONE) {
				findViewById(R.id.ll_volume).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.ll_volume).setVisibility(View.GONE);
			}
			break;
		case R.id.btn_brightness:
			findViewById(R.id.ll_volume).setVisibility(View.GONE);
			if (findViewById(R.id.ll_brightness).getVisibility() == View.GONE) {
				findViewById(R.id.ll_brightness).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.ll_brightness).setVisibility(View.GONE);
			}
			break;
		case R.id.btn_backward:
			// Steps 10,000 ms back from the current position, e.g. from 25 s to 15 s.
			vv.seekTo(vv.getCurrentPosition() - 10000);
			break;
		case R.id.btn_pause:
			// Selected marks the button as paused: set first, then cleared in the resume branch,
			// so it ends true only after a pause.
			v.setSelected(true);
			if (vv.isPlaying()) {
				vv.pause();
			} else {
				v.setSelected(false);
				vv.start();
				seekbar_video_flow.removeCallbacks(onEverySecond);
				// The progress loop stopped when playback paused, so resuming restarts it.
				seekbar_video_flow.post(onEverySecond);
			}
			break;
		case R.id.btn_forward:
			vv.seekTo(vv.getCurrentPosition() + 10000);
			break;

		case R.id.btn_fullscreen:
			videosizeDialog();
			break;
		case R.id.btn_share_video:
			sharevideo();
			break;
		case R.id.btn_audio_track:
			// These two ids exist only in the settings dialog, which is closed before its
			// follow-up dialog opens.
			di_setting.dismiss();
			audiotrack();
			break;
		case R.id.btn_properties:
			di_setting.dismiss();
			properties();
			break;
		}
	}

	public void sharevideo() {

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		// The subject is a fixed placeholder text.
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "SUBJECT_NAME");
		sharingIntent.setType("video/*");

		// Shares a file URI built from the resolved path.
		sharingIntent.putExtra(Intent.EXTRA_STREAM,
				Uri.fromFile(new File(filename)));
		startActivity(Intent.createChooser(sharingIntent,
				"Where you want to share?"));

	}

	/**
	 * Shows a two-option dialog preselected from audio_index; the listener applies the mute or
	 * unmute at once and records the choice, and the dialog closes only by cancelling.
	 */
	private void audiotrack() {
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.setting_audiotrack, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);
		RadioGroup radiogroup_audio = (RadioGroup) promptsView.findViewById(R.id.radiogroup);
		final RadioButton radio_sound = (RadioButton) promptsView.findViewById(R.id.radio_sound);
		final RadioButton radio_disable = (RadioButton) promptsView.findViewById(R.id.radio_disable);

		if (audio_index == 2) {
			radio_disable.setChecked(true);
		} else {
			radio_sound.setChecked(true);
		}

		radiogroup_audio
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (radio_sound.isChecked()) {
							audioManager
									.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
							audioManager.setStreamMute(
									AudioManager.STREAM_SYSTEM, false);
							audioManager.setStreamMute(
									AudioManager.STREAM_NOTIFICATION, false);
							audioManager.setStreamMute(AudioManager.STREAM_ALARM,
									false);
							audioManager.setStreamMute(AudioManager.STREAM_RING,
									false);
							audioManager.setStreamMute(
									AudioManager.STREAM_MUSIC, false);
							// With 1, onStart and onStop leave device sound alone.
							audio_index = 1;
						} else if (radio_disable.isChecked()) {
							// Silences the ringer and mutes system, notification, alarm, ring and
							// music streams for the whole device, not only this player, until the
							// screen is left (onStop).
							audioManager
									.setRingerMode(AudioManager.RINGER_MODE_SILENT);
							audioManager.setStreamMute(
									AudioManager.STREAM_SYSTEM, true);
							audioManager.setStreamMute(
									AudioManager.STREAM_NOTIFICATION, true);
							audioManager.setStreamMute(AudioManager.STREAM_ALARM,
									true);
							audioManager
									.setStreamMute(AudioManager.STREAM_RING, true);
							audioManager
									.setStreamMute(AudioManager.STREAM_MUSIC, true);
							audio_index = 2;
						}

					}
				});

		alertDialogBuilder.setCancelable(true).setTitle("Select audio track");
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Shows name, path, size and modification time of the playing file; the name is the text after
	 * the last '/', the size comes from integer division by 1024 twice, so 5,500,000 bytes shows
	 * as 5.0MB, and the date uses Date's default text form.
	 */
	private void properties() {
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.setting_properties, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);
		TextView name = (TextView) promptsView.findViewById(R.id.txt_filename);
		TextView location = (TextView) promptsView
				.findViewById(R.id.txt_filelocation);
		TextView size = (TextView) promptsView.findViewById(R.id.txt_filesize);
		TextView date = (TextView) promptsView.findViewById(R.id.txt_filedate);

		name.setText(filename.substring(filename.lastIndexOf("/") + 1));
		location.setText(filename);

		long length = new File(filename).length() / 1024 / 1024;
		double file_size = length;
		size.setText(Double.toString(file_size) + "MB");
		date.setText(new Date(new File(filename).lastModified()) + "");

		alertDialogBuilder.setCancelable(true).setTitle("Properties")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Builds a new settings dialog on each call, replacing di_setting; the no-title feature is
	 * requested before setContentView, and both buttons are routed to onClick.
	 */
	public void settingvideoDialog() {
		di_setting = new Dialog(this);
		di_setting.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		di_setting.setCancelable(true);
		di_setting.setContentView(R.layout.setting_video);
		di_setting.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		Window w = di_setting.getWindow();
		w.findViewById(R.id.btn_audio_track).setOnClickListener(this);
		w.findViewById(R.id.btn_properties).setOnClickListener(this);
		di_setting.show();
	}

	/**
	 * Shows the size dialog preselected from zoom_index; each choice changes vv's layout at once
	 * and records the new mode.
	 */
	@SuppressLint("NewApi")
	@TargetApi(17)
	public void videosizeDialog() {
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.video_size_dialog, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);
		radiogroup = (RadioGroup) promptsView.findViewById(R.id.radiogroup);
		radio_original = (RadioButton) promptsView
				.findViewById(R.id.radio_original);
		radio_center = (RadioButton) promptsView.findViewById(R.id.radio_center);
		radio_full_screen = (RadioButton) promptsView
				.findViewById(R.id.radio_full_screen);
		// The view size when the dialog opens on "original" is kept as the size that radio_original
		// restores, so a size that center has shrunk is never taken for it.
		if (zoom_index == 1) {
			video_height = vv.getHeight();
			video_width = vv.getWidth();
		}

		// The preselection happens before the listener is attached, so it triggers no layout
		// change.
		if (zoom_index == 1) {
			radio_original.setChecked(true);
		} else if (zoom_index == 2) {
			radio_full_screen.setChecked(true);
		} else if (zoom_index == 3) {
			radio_center.setChecked(true);
		}

		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@TargetApi(17)
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Center and original both drop the four parent-align rules that full screen adds;
				// they differ only in the size they request.
				if (checkedId == radio_center.getId()) {

					RelativeLayout.LayoutParams surfaceParams = (RelativeLayout.LayoutParams) vv
							.getLayoutParams();

					surfaceParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					surfaceParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
					surfaceParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
					surfaceParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					vv.setLayoutParams(surfaceParams);
					// Asks for three quarters of the view's current size, e.g. a 1080x1920 view
					// requests 810x1440.
					vv.setVideoSize(vv.getWidth() * 3 / 4, vv.getHeight() * 3 / 4);
					zoom_index = 3;
				} else if (checkedId == radio_original.getId()) {

					RelativeLayout.LayoutParams surfaceParams = (RelativeLayout.LayoutParams) vv
							.getLayoutParams();

					surfaceParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					surfaceParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
					surfaceParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
					surfaceParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					vv.setLayoutParams(surfaceParams);
					// Restores the size captured when the dialog last opened in original mode.
					vv.setVideoSize(video_width, video_height);
					zoom_index = 1;
				} else if (checkedId == radio_full_screen.getId()) {
					RelativeLayout.LayoutParams surfaceParams = (RelativeLayout.LayoutParams) vv
							.getLayoutParams();

					// Aligning to all four parent edges stretches the view over the parent; no
					// explicit video size is requested here.
					surfaceParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					surfaceParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					surfaceParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					surfaceParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					vv.setLayoutParams(surfaceParams);
					zoom_index = 2;

				}
			}
		});

		alertDialogBuilder.setCancelable(true).setTitle("Select Screen Size");
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	// Keeps the progress bar in step with playback while the video is playing
	private Runnable onEverySecond = new Runnable() {
		public void run() {
			if (seekbar_video_flow != null) {
				// Progress is the position in milliseconds, the unit of the maximum set in
				// onPrepared.
				seekbar_video_flow
						.setProgress(vv.getCurrentPosition());
			}
			// Reschedules itself every 100 ms only while playing; once playback stops or pauses
			// the loop ends, until a resume or a drag on the bar starts it again.
			if (vv.isPlaying()) {
				seekbar_video_flow
						.postDelayed(onEverySecond, 100);
			}
		}
	};

}
