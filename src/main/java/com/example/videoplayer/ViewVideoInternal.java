/*
 * Runs a full-screen player for the file path passed in the "videofilename" extra and lays overlay
 * controls over it: a seek bar, volume and brightness bars, 10-second skips, pause, lock, share,
 * and dialogs for settings, audio track, properties and screen size. onCreate wires every listener
 * and starts two refresh loops. Thread t wakes once a second and, on the UI thread, redraws the
 * clock, battery level, time texts and the volume and brightness bars. The onEverySecond runnable
 * moves the seek bar every 100 ms for as long as playback runs. Fields such as zoom_index,
 * audio_index, brightness and the saved video size carry choices between dialog openings and
 * lifecycle calls, and onDestroy must interrupt t.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixretro.hdvideoplayer.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewVideoInternal extends Activity implements View.OnClickListener {
	customevideo vv;
	SeekBar seekbar_video_flow;
	SeekBar seekbar_volume;
	SeekBar seekbar_brightness;
	TextView txt_time, txt_video_current_time, txt_video_length, txt_battery_per;
	AudioManager audioManager;
	String strDate;
	private String filename;
	ImageView btn_when_lock;
	/**
	 * Flipped by each touch on vv. True means the last touch hid the top and bottom bars, so the
	 * next touch shows them again, unless the lock button is visible.
	 */
	boolean is_video_touch = false;
	/**
	 * brightness uses the 0–255 scale of Settings.System.SCREEN_BRIGHTNESS. Each tick reloads it
	 * from the system setting, and the bar's listener never sets it below 20.
	 */
	int brightness, width, height;
	/**
	 * video_width and video_height hold the size saved for the "original" choice. zoom_index is 1
	 * for original, 2 for full screen and 3 for center. audio_index is 1 when sound is on and 2
	 * when the device is muted.
	 */
	int video_width, video_height, zoom_index = 1, audio_index = 1;
	RadioGroup radiogroup;
	RadioButton radio_original, radio_center, radio_full_screen;
	/**
	 * Kept as a field so that the audio-track and properties cases in onClick can dismiss the
	 * settings dialog before they open their own.
	 */
	Dialog di_setting;
	Dialog dialog;
	InterstitialAd mInterstitialAd;
	AdRequest.Builder adRequestBuilder;
	Thread t;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so the no-title feature and the
		// full-screen flag are set first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		System.gc();
		Intent i = getIntent();
		// The launching intent must carry the "videofilename" extra. The path is kept for sharing,
		// for the properties dialog and for playback.
		filename = i.getExtras().getString("videofilename");
		setContentView(R.layout.activity_view);
		vv = (customevideo) findViewById(R.id.videoView);
		
		txt_time = (TextView) findViewById(R.id.txt_time);
		txt_battery_per = (TextView) findViewById(R.id.txt_battery_per);
		txt_video_current_time = (TextView) findViewById(R.id.txt_video_current_time);
		txt_video_length = (TextView) findViewById(R.id.txt_video_length);
		seekbar_video_flow = (SeekBar) findViewById(R.id.seekbar_video_flow);
		seekbar_volume = (SeekBar) findViewById(R.id.seekbar_volume);
		seekbar_brightness = (SeekBar) findViewById(R.id.seekbar_brightness);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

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

		// Playback starts at once, while the seek bar's range is set later, in the prepared
		// listener.
		vv.setVideoPath(filename);
		vv.requestFocus();
		vv.start();
		// Asks the media scanner to scan the external storage root. The callback only logs the
		// scanned path.
		MediaScannerConnection.scanFile(this,
				new String[] { Environment.getExternalStorageDirectory()
						.getAbsolutePath() }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					public void onScanCompleted(String path, Uri uri) {
						Log.i("hello", "Scanned " + path);
					}
				});

		// Hiding also closes the brightness and volume panels, but showing brings back only the
		// top and bottom bars. Returning false leaves the touch unconsumed.
		vv.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (is_video_touch && btn_when_lock.getVisibility() == View.GONE) {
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
				return false;
			}
		});

		// The sleep comes first, so the first refresh lands one second after start. An interrupt
		// during the sleep throws InterruptedException, which is caught outside the loop and ends
		// the thread. An interrupt between sleeps ends the loop at the isInterrupted check.
		t = new Thread() {

			@Override
			public void run() {
				try {
					while (!isInterrupted()) {
						Thread.sleep(1000);
						// Views may only be changed on the UI thread, so each tick posts its work
						// there.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Calendar c = Calendar.getInstance();
								// Uses a 12-hour clock with an AM/PM marker, so 14:05 shows as
								// 02:05 PM.
								SimpleDateFormat sdf = new SimpleDateFormat(
										"hh:mm a");
								strDate = sdf.format(c.getTime());
								txt_time.setText(strDate);
								getBatteryPercentage();
								setProgressText();
								// Reading the music stream volume back keeps the bar in step with
								// volume changes made outside it.
								seekbar_volume.setProgress(audioManager
										.getStreamVolume(AudioManager.STREAM_MUSIC));
								// If the setting is missing, brightness keeps its last value and
								// the bar shows that value.
								try {
									brightness = Settings.System.getInt(
											getContentResolver(),
											Settings.System.SCREEN_BRIGHTNESS);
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
		// The bar's maximum is vv.getDuration(), which setProgressText treats as milliseconds, so
		// progress and vv.getCurrentPosition() share one unit. The first position update comes one
		// second later.
		vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				seekbar_video_flow.setMax(vv.getDuration());
				seekbar_video_flow.postDelayed(onEverySecond, 1000);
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
						// The fromUser check skips the setProgress calls made by onEverySecond,
						// which would otherwise seek to the current spot on every update. Removing
						// the callbacks before posting keeps only one onEverySecond chain pending.
						if (fromUser) {
							vv.seekTo(progress);
							vv.start();
							seekbar_video_flow.removeCallbacks(onEverySecond);
							seekbar_video_flow.post(onEverySecond);
						}
					}
				});

		// The range is the music stream's maximum, so each progress step is one volume step. Flag
		// 0 changes the volume without showing the system volume panel. The listener also runs on
		// each tick's setProgress, which writes back the value just read.
		if (seekbar_volume != null) {
			seekbar_volume
					.setMax(audioManager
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
							audioManager.setStreamVolume(
									AudioManager.STREAM_MUSIC, progress, 0);
						}
					});
		}

		// A range of 0–255 matches the scale of the SCREEN_BRIGHTNESS setting.
		seekbar_brightness.setMax(255);
		seekbar_brightness.setKeyProgressIncrement(1);
		seekbar_brightness
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The value takes effect only when the drag ends. It is written to the
						// system setting and to this window as a fraction, so brightness 128 gives
						// 128/255 ≈ 0.50.
						Settings.System.putInt(getContentResolver(),
								Settings.System.SCREEN_BRIGHTNESS, brightness);
						WindowManager.LayoutParams layoutpars = getWindow()
								.getAttributes();
						layoutpars.screenBrightness = brightness / (float) 255;
						getWindow().setAttributes(layoutpars);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Progress at or below 20 is stored as 20. A drag to 5 stores 20, while
						// the bar still shows 5 until a tick reads the written setting back.
						if (progress <= 20) {
							brightness = 20;
						} else {
							brightness = progress;
						}
					}
				});

		// When playback ends, the player is stopped and the screen finishes, which then runs
		// onStop and onDestroy.
		vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.stop();
				finish();
			}
		});

		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// Create ad request.
		adRequestBuilder = new AdRequest.Builder();
		// Begin loading your interstitial.
		mInterstitialAd.loadAd(adRequestBuilder.build());
		// Show the interstitial as soon as it has loaded
		mInterstitialAd.setAdListener(new AdListener() {
			// The interstitial shows on top of playback as soon as it loads, and closing it does
			// nothing here.
			@Override
			public void onAdLoaded() {
				mInterstitialAd.show();
			}
			@Override
			public void onAdClosed() {
			}
		});
		
		
	}

	/**
	 * Turns a content Uri into a file path by reading the DATA column of the first row.
	 * managedQuery lets the given activity manage the cursor's lifecycle. On an empty result
	 * moveToFirst returns false, and getString then throws for the invalid position.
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

		// Back first closes an open brightness panel, then an open volume panel. Only when neither
		// is open does it leave the screen.
		if (findViewById(R.id.ll_brightness).getVisibility() == View.VISIBLE) {
			findViewById(R.id.ll_brightness).setVisibility(View.GONE);
		} else if (findViewById(R.id.ll_volume).getVisibility() == View.VISIBLE) {
			findViewById(R.id.ll_volume).setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	// Keeps the progress bar in sync with playback while the video is playing
	private Runnable onEverySecond = new Runnable() {
		@Override
		public void run() {
			if (seekbar_video_flow != null) {
				seekbar_video_flow.setProgress(vv.getCurrentPosition());
			}
			// Updates stop once playback is paused or has ended. Resuming, or a drag on the bar,
			// posts this runnable again.
			if (vv.isPlaying()) {
				// Re-posting every 100 ms keeps the bar smooth, while the first post from
				// onPrepared waits 1000 ms.
				seekbar_video_flow.postDelayed(onEverySecond, 100);
			}
		}
	};

	/**
	 * This splits milliseconds into h:m:s without zero padding, so 3,725,000 ms gives "1:2:5".
	 */
	protected void setProgressText() {
		int durationInMillis = vv.getDuration();
		int currentInMillis = vv.getCurrentPosition();
		// Each part is taken from the remainder of the larger unit. For 3,725,000 ms, 3,725,000 %
		// 3,600,000 = 125,000, which gives 2 minutes and then 5 seconds. Thread t calls this
		// method once a second.
		int durationHour = durationInMillis / (3600 * 1000);
		int durationMint = (durationInMillis % (3600 * 1000)) / (60 * 1000);
		int durationSec = ((durationInMillis % (3600 * 1000)) % (60 * 1000))
				/ 1000;
		int currentHour = currentInMillis / (3600 * 1000);
		int currentMint = (currentInMillis % (3600 * 1000)) / (60 * 1000);
		int currentSec = ((currentInMillis % (3600 * 1000)) % (60 * 1000)) / 1000;

		txt_video_length.setText(durationHour + ":" + durationMint + ":"
				+ durationSec);
		txt_video_current_time.setText(currentHour + ":" + currentMint + ":"
				+ currentSec);
	}

	/**
	 * Reads the battery level once per call. ACTION_BATTERY_CHANGED is a sticky broadcast, so
	 * registering delivers the last value at once. The receiver unregisters itself in onReceive,
	 * so each tick registers a new one and leaves none behind once the value arrives.
	 */
	private void getBatteryPercentage() {
		BroadcastReceiver batteryLevelReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				context.unregisterReceiver(this);
				int currentLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
				int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
				int level = -1;
				// Guards against missing extras and a zero scale. Level 45 on scale 50 gives 90%,
				// while missing data shows "-1%".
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
		// Handles the screen's buttons and also the two settings-dialog buttons, which
		// settingvideoDialog registers with this same listener.
		switch (v.getId()) {
		case R.id.btn_when_lock:
			findViewById(R.id.btn_when_lock).setVisibility(View.GONE);
			findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
			findViewById(R.id.ll_above).setVisibility(View.VISIBLE);
			break;
		case R.id.btn_back:
			// Starts a VideoStoredInSDCard screen without calling finish(), so this screen stays
			// on the back stack.
			Intent intent = new Intent(this, VideoStoredInSDCard.class);
			this.startActivity(intent);
			break;
		case R.id.btn_lock:
			// Locking hides both bars and shows btn_when_lock. While btn_when_lock is visible, the
			// touch handler never brings the bars back, so only a tap on btn_when_lock unlocks.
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
			// Seeks 10,000 ms back from the current position, and btn_forward seeks the same
			// amount ahead.
			vv.seekTo(vv.getCurrentPosition() - 10000);
			break;
		case R.id.btn_pause:
			// The selected state marks "paused". It is set first and cleared only on the resume
			// branch, which also restarts the onEverySecond chain that stopped when isPlaying
			// turned false.
			v.setSelected(true);
			if (vv.isPlaying())
				vv.pause();
			else {
				v.setSelected(false);
				vv.start();
				seekbar_video_flow.removeCallbacks(onEverySecond);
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
			// These two ids get this listener only inside settingvideoDialog, which sets
			// di_setting first.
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
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"SUBJECT_NAME");
		sharingIntent.setType("video/*");
		sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM,
				Uri.fromFile(new File(filename)));
		startActivity(Intent.createChooser(sharingIntent,
				"Where you want to share?"));
	}

	private void audiotrack() {
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.setting_audiotrack, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);
		RadioGroup radiogroup_audio = (RadioGroup) promptsView
				.findViewById(R.id.radiogroup);
		final RadioButton radio_sound = (RadioButton) promptsView
				.findViewById(R.id.radio_sound);
		final RadioButton radio_disable = (RadioButton) promptsView
				.findViewById(R.id.radio_disable);
		// The preselected radio follows audio_index, so a reopened dialog shows the current
		// choice.
		if (audio_index == 2) {
			radio_disable.setChecked(true);
		} else {
			radio_sound.setChecked(true);
		}
		radiogroup_audio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Choosing a radio changes the ringer mode and the mute state of the
						// system, notification, alarm, ring and music streams as a set, not just
						// this video's audio, until the screen is left (onStop).
						if (radio_sound.isChecked()) {

							audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
							audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false);
							audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
							audioManager.setStreamMute(AudioManager.STREAM_ALARM, false);
							audioManager.setStreamMute(AudioManager.STREAM_RING, false);
							audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
							
							audio_index = 1;
						} else if (radio_disable.isChecked()) {
							audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
							audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
							audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, true);
							audioManager.setStreamMute(AudioManager.STREAM_ALARM, true);
							audioManager.setStreamMute(AudioManager.STREAM_RING, true);
							audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
							
							audio_index = 2;
						}
					}
				});
		alertDialogBuilder.setCancelable(true).setTitle("Select audio track");
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	private void properties() {
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.setting_properties, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);
		TextView name = (TextView) promptsView.findViewById(R.id.txt_filename);
		TextView location = (TextView) promptsView.findViewById(R.id.txt_filelocation);
		TextView size = (TextView) promptsView.findViewById(R.id.txt_filesize);
		TextView date = (TextView) promptsView.findViewById(R.id.txt_filedate);

		// The name is the text after the last '/', so /sdcard/a/b.mp4 gives b.mp4. With no '/',
		// lastIndexOf returns -1 and the whole path is shown.
		name.setText(filename.substring(filename.lastIndexOf("/") + 1));
		location.setText(filename);
		long fileSizeInBytes = new File(filename).length();
		// Both divisions are integer divisions done before the double conversion, so the size is
		// cut to whole MB. For 5,500,000 bytes this gives 5371 KB, then 5 MB, shown as "5.0MB". A
		// missing file has length 0 and shows "0.0MB".
		long fileSizeInKB = fileSizeInBytes / 1024;
		long fileSizeInMB = fileSizeInKB / 1024;
		double filesize = fileSizeInMB;
		size.setText(Double.toString(filesize) + "MB");
		// Date.toString prints the default format in the device's time zone.
		date.setText("" + new Date(new File(filename).lastModified()));
		alertDialogBuilder.setCancelable(true)
				.setTitle("Properties")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	public void settingvideoDialog() {
	    // Builds a new dialog on each call and stores it in di_setting. The no-title feature must
	    // be requested before setContentView.
	    di_setting= new Dialog(this);
	    di_setting.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	    di_setting.setCancelable(true);
	    di_setting.setContentView(R.layout.setting_video);
	    di_setting.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
	    Window w = di_setting.getWindow(); 
        w.findViewById(R.id.btn_audio_track).setOnClickListener(this);
        w.findViewById(R.id.btn_properties).setOnClickListener(this);
	
	    di_setting.show();
	}
	
	@SuppressLint("NewApi")
	@TargetApi(17)
	public void videosizeDialog() {
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.video_size_dialog, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);
		radiogroup = (RadioGroup) promptsView.findViewById(R.id.radiogroup);
		radio_original = (RadioButton) promptsView.findViewById(R.id.radio_original);
		radio_center = (RadioButton) promptsView.findViewById(R.id.radio_center);
		radio_full_screen = (RadioButton) promptsView.findViewById(R.id.radio_full_screen);
		// The view's size is recorded when this dialog opens on "original", so "Original" restores
		// the size from before center or full screen changed it.
		if (zoom_index == 1) {
			video_height = vv.getHeight();
			video_width = vv.getWidth();
		}
		// The radio for the current zoom_index is checked before the listener is attached, so this
		// setChecked call triggers no layout change.
		if (zoom_index == 1) {
			radio_original.setChecked(true);
		} else if (zoom_index == 2) {
			radio_full_screen.setChecked(true);
		} else if (zoom_index == 3) {
			radio_center.setChecked(true);
		}
		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@SuppressLint("NewApi")
					@TargetApi(17)
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Center drops the four parent-alignment rules and calls setVideoSize with
						// three quarters of vv's current size, so 1920×1080 gives 1440×810.
						// removeRule needs API 17, which the TargetApi annotations mark.
						if (checkedId == radio_center.getId()) {
							RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vv.getLayoutParams();
							params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
							params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
							params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
							params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
							vv.setLayoutParams(params);
							vv.setVideoSize(vv.getWidth() * 3 / 4, vv.getHeight() * 3 / 4);
							zoom_index = 3;
						} else if (checkedId == radio_original.getId()) {
							RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vv.getLayoutParams();
							params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
							params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
							params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
							params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
							vv.setLayoutParams(params);
							vv.setVideoSize(video_width, video_height);
							zoom_index = 1;
						} else if (checkedId == radio_full_screen.getId()) {
							// Full screen pins vv to all four parent edges using alignment rules
							// alone. setVideoSize is not called, so a later "original" choice
							// restores the saved size.
							RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vv.getLayoutParams();
							params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
							params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
							params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
							params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
							vv.setLayoutParams(params);
							
							zoom_index = 2;
						}
					}
				});
		alertDialogBuilder.setCancelable(true).setTitle("Select Screen Size");
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	
}
