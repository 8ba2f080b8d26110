/*
 * Remote control view for one UPnP media renderer, built on the Cling control point.
 * setControlPointView runs init once. init inflates the layout and wires the buttons, then
 * setRenderer picks the AVTransport and RenderingControl services, and setEventCallback subscribes
 * to transport events. Transport events drive the isPLaying and setAVtransport flags and the track
 * clock: m_statusChecker ticks every second on m_handler, and the GetPositionInfo action in positionInfoAction
 * resyncs it. Volume and mute events update the slider unless a local change is pending. UI
 * updates go through main.runOnUiThread because they are called from handler, subscription and
 * loader threads.
 */
package at.jaldenor.upnpmonkey.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.InstanceItemView;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.tools.Utils;
import at.jaldenor.upnpmonkey.upnp.RendererHandler;
import at.jaldenor.widgets.KenBurnsImageView;

import java.text.DecimalFormat;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.model.PositionInfo;

public class ControlPointView extends LinearLayout {

	/**
	 * setRenderer appends "_" and the renderer's friendly name, so log lines from several views
	 * can be told apart.
	 */
	private String TAG = ControlPointView.class.getSimpleName();

	private MainControl main;
	public InstanceItemView mainmenu;
	private TextView tracktime;
	/**
	 * Pads each clock field to two digits, so 5 becomes "05".
	 */
	private DecimalFormat df = new DecimalFormat("00");
	private ImageView stopButton, unmuteButton, muteButton, prevButton,
			nextButton, playpauseButton, volumeUp, volumeDown;
	public ImageView playModeButton;
	private SeekBar volumeseek, trackseek;
	/**
	 * Track metadata stored by setAVTransportURI and setMetaData; the loader thread in
	 * displayTrackData reads these fields and writes the unescaped values back.
	 */
	private String Trackname, Artist, Album, PicURL;

	private RendererHandler MyRenderer;
	private Service<?, ?> AVTransport, RenderingControl;
	private Handler m_handler, setCallbackHandler;
	private AndroidUpnpService upnpService;
	private SubscriptionCallback callback, renderCallback;

	/**
	 * volumeSliderSet is true while the user drags the slider, and volumeSet is true after a local
	 * step until the next volume event; either one makes the RenderingControl handler ignore
	 * incoming volume. playModeRepeat is true for repeat and false for shuffle.
	 */
	private boolean volumeSliderSet = false, volumeSet = false,
			playModeRepeat = true;

	/**
	 * isPLaying is true from a PLAYING event until pause or stop. setAVtransport is true once a
	 * URI has been set or playback paused, and is cleared when playback starts. Together they
	 * choose what setPlayPause does.
	 */
	public boolean setAVtransport = false, isPLaying = false;
	/**
	 * Tick period of m_statusChecker in milliseconds.
	 */
	private int m_interval = 1000;
	/**
	 * Elapsed seconds of the current track, also used directly as the seek bar progress.
	 */
	private long trackTimeCurrent;
	private TextView title_label, interpret_label, album_label, format_label,
			volume_value;
	private KenBurnsImageView coverImageView;
	private String format = "", trackTimeMaxString = "";
	public String renderName = "";

	/**
	 * failedCounter counts consecutive failed transport subscriptions. disable sets it to 8, above
	 * the retry limit of 7, so a late failure schedules nothing. setCallbackInterval is the
	 * resubscribe delay in milliseconds.
	 */
	private int volumeValue = 0, failedCounter = 0, setCallbackInterval = 5000;
	/**
	 * trackTimeMax is the track length in seconds, where 0 means unknown. hours, minutes and
	 * seconds are the displayed clock fields, kept in step with trackTimeCurrent.
	 */
	private long trackTimeMax = 0, seconds, minutes, hours;

	/**
	 * Built by positionCallback and executed again by m_statusChecker once a minute to resync the
	 * clock; disable clears it.
	 */
	private GetPositionInfo positionInfoAction;
	private RelativeLayout volumeSeekLayout;
	private LinearLayout loadingLayout, volumeButtonLayout;

	/**
	 * alphaAnimation blinks the track time while paused; alphaAnimationOut, at full opacity with
	 * zero duration, replaces it when the play state changes.
	 */
	private Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
	private Animation alphaAnimationOut = new AlphaAnimation(1.0f, 1.0f);


	/**
	 * Used by XML inflation; the view has no layout or handlers until setControlPointView is
	 * called with a service and device.
	 */
	public ControlPointView(Context con, AttributeSet attr) {
		super(con, attr);
	}

	/**
	 * main and mainmenu are always stored, but init runs only when both the service and the device
	 * are non-null; otherwise the layout, handlers and buttons stay null.
	 */
	public void setControlPointView(MainControl main, InstanceItemView mainmenu, AndroidUpnpService upnpService, Device renderer_device) {
		this.main = main;
		this.mainmenu = mainmenu;
		if (upnpService != null && renderer_device != null){
			init(upnpService, renderer_device);
		}
	}
	
	private void init(AndroidUpnpService upnpService, Device renderer_device) { // init

		// renderName stays empty until setRenderer assigns the friendly name, so it guards against
		// inflating and wiring a second time.
		if (renderName.length() == 0) {
			
			this.setOrientation(VERTICAL);
			LayoutInflater li = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			li.inflate(R.layout.controlpoint, this, true);

			loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
			// Tapping the overlay hides it without waiting for a transport event.
			loadingLayout.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					loadingLayout.setVisibility(View.GONE);
				}
			});
			volumeButtonLayout = (LinearLayout) findViewById(R.id.volume_button_layout);
			volumeSeekLayout = (RelativeLayout) findViewById(R.id.volume_seek_layout);

			volume_value = (TextView) findViewById(R.id.volume_value);
			coverImageView = (KenBurnsImageView) findViewById(R.id.song_cover);
			coverImageView.setImageResource(R.drawable.albumart);
			tracktime = (TextView) findViewById(R.id.tracktime);

			// Fades in over 700 ms after a 150 ms offset and repeats forever; setPaused starts it
			// on the track time.
			alphaAnimation.setDuration(700); // Duration in ms
			alphaAnimation.setStartOffset(150);
			alphaAnimation.setRepeatCount(Animation.INFINITE);

			alphaAnimationOut.setDuration(0); // Duration in ms

			volumeseek = (SeekBar) findViewById(R.id.volume_seek);
			trackseek = (SeekBar) findViewById(R.id.seek);

			playModeButton = (ImageView) findViewById(R.id.shuffle_repeat);
			playModeButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Flips between repeat and shuffle, then passes the mode to the queue and
					// stores it in settings keyed by renderName. It also broadcasts it as
					// "<renderName>_playmode" with a boolean "playmode" extra.
					if (playModeRepeat) {
						playModeRepeat = false;
						playModeButton.setImageResource(R.drawable.shuffle);
					} else {
						playModeRepeat = true;
						playModeButton.setImageResource(R.drawable.repeat);
					}
					mainmenu.queue.setPlayModeRepeat(playModeRepeat);
					main.MySettings.setPlayMode(renderName, playModeRepeat);
					Intent playmode = new Intent(renderName + "_playmode");
					playmode.putExtra("playmode", playModeRepeat);
					main.sendBroadcast(playmode);
				}
			});
			
			// Restored using mainmenu.renderName, because this view's renderName is only set later
			// by setRenderer.
			playModeRepeat = main.MySettings.getPlayMode(mainmenu.renderName);
			if (playModeRepeat) {
				playModeButton.setImageResource(R.drawable.repeat);
			} else {
				playModeButton.setImageResource(R.drawable.shuffle);
			}

			volumeDown = (ImageView) findViewById(R.id.voldown);
			volumeDown.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Lowers the volume by one and clamps it at 0, so 0 stays 0. Setting volumeSet
					// makes the next volume event leave the slider alone. When the menu is not
					// active, main shows its control dialog instead.
					if (mainmenu.isActive) {
						if (volumeValue >= 1)
							volumeValue--;
						else
							volumeValue = 0;

						volumeSet = true;
						if (MyRenderer != null && RenderingControl != null) {
							MyRenderer.setVolume(RenderingControl, volumeValue);
						}
					} else {
						main.showControlDialog();
					}
				}
			});

			volumeUp = (ImageView) findViewById(R.id.volup);
			volumeUp.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (mainmenu.isActive) {
						// Raises the volume by one and clamps it at 100: 99 becomes 100, and 100
						// stays 100.
						if (volumeValue > 99)
							volumeValue = 100;
						else
							volumeValue++;
						volumeSet = true;
						if (MyRenderer != null && RenderingControl != null) {
							MyRenderer.setVolume(RenderingControl, volumeValue);
						}
					} else {
						main.showControlDialog();
					}
				}
			});

			volumeseek
					.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

						public void onStopTrackingTouch(SeekBar seekBar) {
							// onProgressChanged does nothing, so volume is sent only when the drag
							// ends. In party mode the value goes to main.setVolume, otherwise only
							// to this renderer.
							if (mainmenu.isActive) {
								volumeSliderSet = false;
								if (main.partymode) {
									main.setVolume(volumeseek.getProgress());
								} else {
									setVolume(volumeseek.getProgress());
								}
							} else {
								main.showControlDialog();
							}
						}

						public void onStartTrackingTouch(SeekBar seekBar) {
							// While the finger is down, incoming volume events must not move the
							// thumb.
							volumeSliderSet = true;
						}

						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {
						}
					});

			trackseek = (SeekBar) findViewById(R.id.seek);
			// the track position bar only displays progress, touches are swallowed
			trackseek.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});

			title_label = (TextView) findViewById(R.id.track_title_label);
			interpret_label = (TextView) findViewById(R.id.interpret_title_label);
			album_label = (TextView) findViewById(R.id.album_title_label);
			format_label = (TextView) findViewById(R.id.format_label);

			stopButton = (ImageView) findViewById(R.id.stop);
			stopButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// In party mode this broadcasts "multi_set_stop", otherwise
					// "<renderName>_set_stop". The clock and labels are reset in every case, even
					// when the menu is inactive.
					if (mainmenu.isActive) {
						if (main.partymode) {
							Intent index = new Intent("multi_set_stop");
							main.sendBroadcast(index);
						} else {
							Intent index = new Intent(mainmenu.renderName + "_set_stop");
							main.sendBroadcast(index);
						}
					} else {
						main.showControlDialog();
					}
					resetTimer("stopButton"); resetControls();
				}
			});

			prevButton = (ImageView) findViewById(R.id.prev);
			prevButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Previous, play/pause, next, mute and unmute all follow one pattern: main
					// handles the action in party mode, this view handles it otherwise, and an
					// inactive menu shows the control dialog.
					if (mainmenu.isActive) {
						if (main.partymode) {
							main.setPrev();
						} else {
							setPrev();
						}
					} else {
						main.showControlDialog();
					}
				}
			});

			playpauseButton = (ImageView) findViewById(R.id.playpause);
			
			playpauseButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (mainmenu.isActive) {
						if (main.partymode) {
							main.setPlayPause();
						} else {
							setPlayPause();
						}
					} else {
						main.showControlDialog();
					}
				}
			});

			nextButton = (ImageView) findViewById(R.id.next);
			nextButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (mainmenu.isActive) {
						if (main.partymode) {
							main.setNext(true);
						} else {
							setNext(true);
						}
					} else {
						main.showControlDialog();
					}
				}
			});

			muteButton = (ImageView) findViewById(R.id.volmute2);
			muteButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (mainmenu.isActive) {
						if (main.partymode) {
							main.setMute();
						} else {
							setMute();
						}
					} else {
						main.showControlDialog();
					}
				}
			});

			unmuteButton = (ImageView) findViewById(R.id.volunmute2);
			unmuteButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (mainmenu.isActive) {
						if (main.partymode) {
							main.setUnmute();
						} else {
							setUnmute();
						}
					} else {
						main.showControlDialog();
					}
				}
			});

			interpret_label.setText("");
			album_label.setText("");
			format_label.setText("");
			title_label.setText(getResources().getString(
					R.string.select_library));

			// Both handlers must exist before setRenderer, because setRenderer calls disable,
			// which removes callbacks from both.
			m_handler = new Handler();
			setCallbackHandler = new Handler();

			// setRenderer runs first so AVTransport is known before setEventCallback tries to
			// subscribe.
			setRenderer(upnpService, renderer_device);
			setEventCallback();
		} else {
			if (AppSettings.LOGGING) Log.d(TAG, "already initialized");
		}
	} // end init

	public void setRenderer(AndroidUpnpService upnpService, Device renderer_device) {

		// The friendly name becomes the key for broadcast actions and play-mode settings.
		renderName = renderer_device.getDetails().getFriendlyName();
		TAG = TAG + "_" + renderName;
		// Ends earlier subscriptions and stops the clock before the services and handler are
		// replaced.
		disable();

		this.upnpService = upnpService;

		MyRenderer = new RendererHandler(this, upnpService);
		Service[] Services = renderer_device.getServices();
		// Matches services by type name; a service whose type lookup throws is skipped.
		for (int i = 0; i < Services.length; i++) {
			try {
				String ServiceName = Services[i].getServiceType().getType();
				if (ServiceName.equals("AVTransport")) {
					AVTransport = Services[i];
				} else if (ServiceName.equals("RenderingControl")) {
					RenderingControl = Services[i];
				}
			} catch (Exception e) {
			}
		}

		// Volume controls become visible, and the volume subscription starts, only if
		// RenderingControl offers a SetVolume action.
		if (RenderingControl != null && RenderingControl.getAction("SetVolume") != null) {
			setVolumeCallback();
			volumeButtonLayout.setVisibility(View.VISIBLE);
			volumeSeekLayout.setVisibility(View.VISIBLE);
		}
	}

	public void setAVTransportURI(String File, String PicURL, String Trackname, String Artist, String Album, String format, boolean humanInput, String MetaData) {
		// Ignored unless a renderer handler and transport exist and the menu is active. The view
		// shows the new metadata, marks a URI as set but not playing, and shows loading until a
		// transport event clears it. Only human input sends the file and metadata through
		// MyRenderer.setStop.
		if (MyRenderer != null && AVTransport != null && mainmenu.isActive) {
			if (AppSettings.LOGGING) Log.d(TAG, "setAVTransportURI: " + File);
			this.PicURL = PicURL;
			this.Trackname = Trackname;
			this.Artist = Artist;
			this.Album = Album;
			this.format = format;
			displayTrackData();
			isPLaying = false;
			setAVtransport = true;

			resetTimer("setAVTransportURI");

			showLoading(true);

			if (humanInput) {
				MyRenderer.setStop(AVTransport, File, MetaData);
			}
		}
	}

	/**
	 * Posted on setCallbackHandler to resubscribe after a failure or an end.
	 */
	Runnable setCallbackRunner = new Runnable() {

		public void run() {
			setEventCallback();
		}
	};

	public void setEventCallback() {
		// Any previous subscription is ended first, so only one transport subscription is live.
		// Each one requests half of SUBSCRIPTION_DURATION_SECONDS.
		if (AVTransport != null) {
			if (callback != null)
				callback.end();
			callback = new SubscriptionCallback(AVTransport,
					AppSettings.SUBSCRIPTION_DURATION_SECONDS / 2) {

				@Override
				protected void established(GENASubscription subscription) {
					// A successful subscription resets the retry count and cancels any pending
					// retry.
					failedCounter = 0;
					setCallbackHandler.removeCallbacks(setCallbackRunner);
				}

				@Override
				protected void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
				}

				@Override
				protected void eventReceived(GENASubscription subscription) {
					// LastChange is matched as plain text, and TRANSITIONING is checked first. For
					// example, a TransportState of PAUSED_PLAYBACK contains "PAUSED" and takes the
					// pause branch. A value with both ERROR and STOPPED changes nothing except
					// hiding the loading overlay.
					StateVariableValue stateValues = (StateVariableValue) subscription.getCurrentValues().get("LastChange");
					if (stateValues != null) {
						if (stateValues.toString().contains("TRANSITIONING")) {
							showLoading(true);
						} else {

							if (stateValues.toString().contains("PLAYING")) {
								onPlaying();
							} else if (stateValues.toString().contains("PAUSED")) {
								m_handler.removeCallbacks(m_statusChecker);
								setPaused();
							} else if (!stateValues.toString().contains("ERROR")
									&& stateValues.toString().contains(
									"STOPPED")) {
								resetTimer("EventCallback Status: STOPPED");
								setPlaying(false);
								if (mainmenu.queue != null) {
									mainmenu.queue.showPLaying(false);
								}
							}
							showLoading(false);
						}
					}
				}

				@Override
				protected void failed(GENASubscription subscription,
						UpnpResponse responseStatus, Exception exception, String defaultMsg) {
					// retry the subscription a limited number of times
					if (failedCounter < 7) {
						// The counter goes from 1 to 7, so there are at most seven retries in a
						// row, each 5000 ms after the failure; an established subscription starts
						// the count over.
						failedCounter++;
						callback.end();
						setCallbackHandler
								.removeCallbacks(setCallbackRunner);
						setCallbackHandler.postDelayed(setCallbackRunner,
								setCallbackInterval);
					}
				}

				@Override
				protected void ended(GENASubscription subscription, CancelReason reason,
						UpnpResponse responseStatus) {
					// disable nulls callback, so an end reported after disable schedules no
					// resubscription.
					if (callback != null) {
						callback.end();
						setCallbackHandler.postDelayed(setCallbackRunner,
								setCallbackInterval);
					}
				}
			};
			upnpService.getControlPoint().execute(callback);
		}
	}

	public void onPlaying() {
		// Acts only on the change from not playing to playing. It restarts the clock ticking and
		// asks for the position. Images are skipped here, because resetTimer already gave them the
		// slideshow timeout as their length.
		if (!isPLaying) {
			resetTimer("onPlaying()");
			m_handler.postDelayed(m_statusChecker, m_interval);
			showLoading(false);
			setPlaying(true);
			if (!format.contains("image")) {
				positionCallback("playing");
			}
			getMediaInfo();
		}
	}

	public void setVolumeCallback() {
		// Volume and mute subscription; unlike the transport one, it is not retried on failure or
		// end.
		renderCallback = new SubscriptionCallback(RenderingControl,
				AppSettings.SUBSCRIPTION_DURATION_SECONDS / 2) {

			@Override
			protected void established(GENASubscription subscription) {
			}

			@Override
			protected void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
			}

			@Override
			protected void eventReceived(GENASubscription subscription) {
				// Events arriving during a local change are skipped. volumeSet is cleared after
				// every event, so a button step suppresses exactly one event.
				if (!volumeSet && !volumeSliderSet) {
					Map<String, StateVariableValue> values = subscription.getCurrentValues();
					if (AppSettings.LOGGING) Log.d(TAG, "VolumeCallback eventReceived Values: " + values.toString());
					// Volume arrives either as its own state variable or inside the LastChange
					// XML; the direct variable takes precedence.
					if (values != null && values.containsKey("Volume")) {
						StateVariableValue stateValues = values.get("Volume");
						try {
							int value = Integer.parseInt(stateValues.toString());
							setVolumeValue(value);
						} catch (NumberFormatException nfe) {
							if (AppSettings.LOGGING) Log.d(TAG, "VolumeCallback NumberFormatException: " + nfe.getMessage());
						}
					} else if (values != null && values.containsKey("LastChange")) {
						StateVariableValue stateValues = values.get("LastChange");
						String valueObject = (String) stateValues.getValue();
						String s = "";

						// pull the val="..." attribute out of the LastChange XML
						if (valueObject != null
								&& valueObject.contains("<Volume")) {
							// For example, <Volume channel="Master" val="35"/> is cut at "/>",
							// then after val=" leaving 35", then at the quote, giving 35. When a
							// Volume element is present, a Mute in the same event is not read.
							s = valueObject.substring(
									valueObject.indexOf("<Volume"));
							if (s.contains("/>"))
								s = s.substring(0, s.indexOf("/>"));
							if (s.contains("val=\""))
								s = s.substring(s.indexOf("val=\"") + 5);
							s = s.substring(0, s.indexOf("\""));

							try {
								int value = Integer.parseInt(s);
								setVolumeValue(value);
							} catch (NumberFormatException nfe) {
							}
						} else if (valueObject != null
								&& valueObject.contains("<Mute")) {
							s = valueObject.substring(
									valueObject.indexOf("<Mute"));
							if (s.contains("/>"))
								s = s.substring(0, s.indexOf("/>"));
							if (s.contains("val=\""))
								s = s.substring(s.indexOf("val=\"") + 5);
							s = s.substring(0, s.indexOf("\""));

							try {
								int value = Integer.parseInt(s);
								// The mute value is 1 or 0; any other number changes nothing.
								if (value == 1) {
									setMute(true);
								} else if (value == 0) {
									setMute(false);
								}
							} catch (NumberFormatException nfe) {
							}
						}

					}
				}
				volumeSet = false;
			}

			@Override
			protected void failed(GENASubscription subscription, UpnpResponse responseStatus,
					Exception exception, String defaultMsg) {
				if (AppSettings.LOGGING) Log.d(TAG, "VolumeCallback failed: " + defaultMsg);
			}

			@Override
			protected void ended(GENASubscription subscription, CancelReason reason,
					UpnpResponse responseStatus) {
			}
		};
		upnpService.getControlPoint().execute(renderCallback);
	}

	public void resetTimer(String from) {
		// Stops ticking and zeroes the clock. For images with a positive slideshow timeout, the
		// timeout becomes the track length: a timeout of 10 shows "00:00:00 - 00:00:10" and sets
		// the seek bar max to 10.
		m_handler.removeCallbacks(m_statusChecker);
		trackTimeCurrent = 0;
		hours = 0;
		minutes = 0;
		seconds = 0;
		trackTimeMaxString = "";
		trackTimeMax = 0;
		if (format.contains("image")) {
			int diaShowTimeout = main.MySettings.getDiaShowTimeout();
			if (diaShowTimeout > 0) {
				trackTimeMaxString = " - "+df.format(diaShowTimeout / 3600)+":"+df.format((diaShowTimeout % 3600) / 60)+":"+df.format(diaShowTimeout % 60);
				trackTimeMax = diaShowTimeout;
				setTrackMax(diaShowTimeout);
			}
		}
		setTrackTime(df.format(hours) + ":" + df.format(minutes) + ":" + df.format(seconds) + trackTimeMaxString, (int) trackTimeCurrent);
	}

	public void positionCallback(String from) {
		if (AVTransport != null) {
			// The action instance is kept in positionInfoAction so m_statusChecker can execute it again without
			// rebuilding it.
			positionInfoAction = new GetPositionInfo(AVTransport) {
				@Override
				public void received(ActionInvocation invocation, PositionInfo positionInfo) {
					if (AppSettings.LOGGING) Log.d(TAG, "positionCallback received: " + positionInfo);
					if (positionInfo != null) {
						String trackDuration = positionInfo.getTrackDuration();
						try {
						if (trackDuration != null) { // if
							// For images, the length set by resetTimer is kept. Otherwise the
							// duration comes from the renderer, and its text is hidden when it
							// contains "IMPLEMENTED".
							if (!format.contains("image")) {
									trackTimeMax = positionInfo.getTrackDurationSeconds();
								if (!positionInfo.getTrackDuration().contains("IMPLEMENTED")) {
									trackTimeMaxString = " - "+ positionInfo.getTrackDuration();
								} else {
									trackTimeMaxString = "";
								}
							} 
							long trackTimeCurrent_buff = positionInfo.getTrackElapsedSeconds();

							if (AppSettings.LOGGING) Log.d(TAG, "positionCallback getTrackElapsedSeconds: "
									+ positionInfo.getTrackElapsedSeconds());
							// Splits elapsed seconds into clock fields, for example 3725 s gives 1
							// h, 2 min and 5 s, shown as 01:02:05.
							hours = trackTimeCurrent_buff / 3600;
							minutes = (trackTimeCurrent_buff % 3600) / 60;
							if (AppSettings.LOGGING)
								Log.d(TAG, "positionCallback minutes: "+ minutes);
							seconds = trackTimeCurrent_buff % 60;
							trackTimeCurrent = trackTimeCurrent_buff;
							
							setTrackMax((int)trackTimeMax);
							// Removing the pending tick first keeps a single tick chain, then
							// ticking restarts from the resynced time.
							m_handler.removeCallbacks(m_statusChecker);
							m_handler.postDelayed(m_statusChecker,m_interval);
							
						}}catch(NumberFormatException nfe){
							
						}
					}
				}

				@Override
				public void failure(ActionInvocation invocation, UpnpResponse operation,
						String defaultMsg) {
					if (AppSettings.LOGGING) Log.d(TAG, "failed");
				}
			};
		}
		upnpService.getControlPoint().execute(positionInfoAction);
	}

	// advances the local track clock every second and resyncs with the renderer once a minute
	Runnable m_statusChecker = new Runnable() {
		public void run() {
				// Seconds roll over at 59 into minutes, and minutes roll over at 59 into hours.
				trackTimeCurrent++;
				if (seconds < 59) {
					seconds++;
				} else {
					seconds = 0;
					if (minutes < 59) {
						minutes++;
						if (AppSettings.LOGGING) Log.d(TAG, "m_statusChecker  minutes++");
					} else {
						minutes = 0;
						hours++;
					}
				}

			// With a track length of 10, the tick that makes elapsed 11 resets the clock; a length
			// of 0 never ends the clock.
			if (trackTimeCurrent > trackTimeMax && trackTimeMax != 0) {
				resetTimer("m_statusChecker trackTimeCurrent:"
								+ trackTimeCurrent + " trackTimeMax:"
								+ trackTimeMax);
			} else {
				String trackTime = df.format(hours) + ":"
						+ df.format(minutes) + ":" + df.format(seconds)
						+ trackTimeMaxString;
				setTrackTime(trackTime, (int) trackTimeCurrent);
				// At second 59, when positionInfoAction exists, this executes positionInfoAction instead of posting the next
				// tick. Its received handler posts the next tick, so the clock waits for the position reply.
				if (seconds == 59 && positionInfoAction != null) {
					if (AppSettings.LOGGING) Log.d(TAG, "m_statusChecker execute PositionCallback");
					upnpService.getControlPoint().execute(positionInfoAction);
				} else {
					m_handler.postDelayed(m_statusChecker, m_interval);
				}
			}
		}
	};

	/**
	 * Runs on the UI thread because callers include the tick handler and Cling callback threads.
	 */
	public void setTrackTime(final String title, final int time) {
		main.runOnUiThread(new Runnable() {
			public void run() {
				tracktime.setText(title);
				trackseek.setProgress(time);
			}

		});
	}

	public void setTitleSelected() {
		// Selecting the label after two seconds starts its marquee scrolling, if it is set up for
		// marquee.
		title_label.postDelayed(new Runnable() {
			public void run() {
				title_label.setSelected(true);
			}

		}, 2000);
	}

	public void setStop() {
		resetTimer("setStop()");
		// Clearing format keeps later resetTimer calls from applying the slideshow timeout. The
		// stop carries no URI or metadata.
		format = "";
		MyRenderer.setStop(AVTransport, null, null);
		mainmenu.queue.showPLaying(false);
		mainmenu.showQueue();
	}

	public void setPlayPause() {
		if (AppSettings.LOGGING) Log.d(TAG, "setPlayPause()");
		if (MyRenderer != null && AVTransport != null) {
			// If playing, pause; if a URI is loaded or paused, play; if neither, ask the queue for
			// the next track.
			if (isPLaying) {
				MyRenderer.setPause(AVTransport);
				playpauseButton.setImageResource(R.drawable.play);
			} else if (setAVtransport) {
				MyRenderer.setPlay(AVTransport);
				playpauseButton.setImageResource(R.drawable.pause);
			} else {
				mainmenu.queue.playNext(true);
			}
		}
	}

	public void setPrev() {
		resetTimer("setPrev()");
		mainmenu.playPrevious();
	}

	public void setNext(boolean humanInput) {
		resetTimer("setNext");
		mainmenu.playNext(humanInput);
	}

	public void setMute() {
		// The mute state is sent as the string "1" or "0"; the buttons change only when the
		// resulting mute event arrives through setMute(boolean).
		MyRenderer.setMute(RenderingControl, "1");
	}

	public void setUnmute() {
		MyRenderer.setMute(RenderingControl, "0");
	}

	public void volumeUp() {
		// Same clamping and volumeSet handling as the volume buttons, but with no active-menu
		// check.
		if (volumeValue > 99)
			volumeValue = 100;
		else
			volumeValue++;
		volumeSet = true;
		MyRenderer.setVolume(RenderingControl, volumeValue);
	}

	public void volumeDown() {
		if (volumeValue >= 1)
			volumeValue--;
		else
			volumeValue = 0;
		volumeSet = true;
		MyRenderer.setVolume(RenderingControl, volumeValue);
	}

	public void Pause() {
		// Sent only when a transport service is known.
		if (AVTransport != null) {
			MyRenderer.setPause(AVTransport);
		}
	}

	public void Play() {
		if (AVTransport != null) {
			MyRenderer.setPlay(AVTransport);
		}
	}

	public void showLoading(final boolean show) {
		main.runOnUiThread(new Runnable() {
			public void run() {
				if (show) {
					loadingLayout.setVisibility(View.VISIBLE);
				} else {
					loadingLayout.setVisibility(View.GONE);
				}
			}
		});
	}

	public void resetControls() {
		main.runOnUiThread(new Runnable() {
			public void run() {
				title_label.setText("");
				interpret_label.setText("");
				album_label.setText("");
				format_label.setText("");
				trackseek.setProgress(0);
				tracktime.setText("00:00:00 - 00:00:00");
				coverImageView.setImageResource(R.drawable.albumart);
			}
		});
	}

	public void displayTrackData() {
		// The cover is loaded and scaled to 256 on a new thread, and labels change on the UI
		// thread; a null or recycled bitmap falls back to the default art.
		Thread loader = new Thread(new Runnable() {
			public void run() {
				final Bitmap NewAlbumBitmap = Utils.loadScaledImage(PicURL, 256);
				main.runOnUiThread(new Runnable() {
					public void run() {
						if (NewAlbumBitmap != null
								&& !NewAlbumBitmap.isRecycled()) {
							coverImageView.setImageBitmap(NewAlbumBitmap);
						} else {
							coverImageView
									.setImageResource(R.drawable.albumart);
						}

						Trackname = StringEscapeUtils.unescapeXml(Trackname);
						title_label.setText(Trackname);

						// Unescaping twice resolves double escaping, so "&amp;amp;" becomes
						// "&amp;" and then "&".
						Artist = StringEscapeUtils.unescapeXml(Artist);
						Artist = StringEscapeUtils.unescapeXml(Artist);
						interpret_label.setText(Artist);

						// The literal text "null" marks a missing album and shows an empty label.
						if (!Album.equals("null")) {
							Album = StringEscapeUtils.unescapeXml(Album);
							Album = StringEscapeUtils.unescapeXml(Album);
							album_label.setText(Album);
						} else {
							album_label.setText("");
						}

						// The format is hidden when it is null, "null", empty, or ends in "/",
						// such as "audio/".
						if (format != null
								&& !format.equals("null")
								&& format.length() > 0
								&& !format.substring(format.length() - 1)
										.equals("/")) {
							format_label.setText(format);
						} else {
							format_label.setText("");
						}
					}
				});
			}
		});
		loader.start();
	}

	public void setPlaying(final boolean state) {
		main.runOnUiThread(new Runnable() {
			public void run() {
				// isPLaying and setAVtransport change only when this runnable runs on the UI
				// thread; true clears setAVtransport so the next play/pause pauses. Either state
				// stops the blinking.
				if (state) {
					playpauseButton.setImageResource(R.drawable.pause);
					mainmenu.setPlay();
					setAVtransport = false;
				} else {
					playpauseButton.setImageResource(R.drawable.play);
				}
				alphaAnimation.cancel();
				tracktime.startAnimation(alphaAnimationOut);
				isPLaying = state;
			}
		});
	}

	public void setMute(final boolean state) {
		main.runOnUiThread(new Runnable() {
			public void run() {
				if (state) {
					muteButton.setVisibility(View.GONE);
					unmuteButton.setVisibility(View.VISIBLE);
				} else {
					muteButton.setVisibility(View.VISIBLE);
					unmuteButton.setVisibility(View.GONE);
				}
			}
		});
	}

	public void setPaused() {
		// The flags are set right away, unlike in setPlaying, so a following play/pause resumes
		// with setPlay.
		isPLaying = false;
		setAVtransport = true;
		main.runOnUiThread(new Runnable() {
			public void run() {
				playpauseButton.setImageResource(R.drawable.play);
				mainmenu.setPaused();
				tracktime.startAnimation(alphaAnimation);
			}
		});
	}

	public void setTrackMax(final int max) {
		main.runOnUiThread(new Runnable() {
			public void run() {
				// The max is in seconds, matching progress set from trackTimeCurrent.
				trackseek.setMax(max);
			}
		});
	}

	public void getMediaInfo() {
		// Media info is asked for only while no new URI is pending.
		if (AVTransport != null && !setAVtransport) {
			MyRenderer.getMediaInfo(AVTransport);
		}
	}

	public void setMetaData(String from, String PicURL, String Trackname,
							String Artist, String Album) {

		this.PicURL = PicURL;
		this.Trackname = Trackname;
		this.Artist = Artist;
		this.Album = Album;

		// A listIndex of -1 means the queue has no current entry, so the queue checks whether the
		// reported title belongs to the playlist. The display is refreshed only for a non-empty
		// title.
		if (mainmenu.queue != null && mainmenu.queue.listIndex == -1) {
			mainmenu.queue.checkIfCurrentTrackBelongsToPlaylist(Trackname);
		}
		if (Trackname != null && Trackname.length() > 0) {
			displayTrackData();
		}
	}

	public void getVolume() {
		// Requests only; results arrive through the volume subscription or MyRenderer's callbacks
		// into this view.
		if (MyRenderer != null) {
			MyRenderer.getVolume(RenderingControl);
		}
	}

	public void getMute() {
		if (MyRenderer != null) {
			MyRenderer.getMute(RenderingControl);
		}
	}

	public void onDestroy() {
		// Stops subscriptions and the clock; the view stays inflated.
		disable();
		if (AppSettings.LOGGING) Log.d(TAG, "onDestroy");
	}

	public void disable() {
		// Callable more than once: it ends and nulls both subscriptions, blocks failure retries
		// and removes pending ticks and resubscriptions.
		isPLaying = false;
		failedCounter = 8;
		setCallbackHandler.removeCallbacks(setCallbackRunner);

		if (callback != null) {
			callback.end();
		}
		callback = null;
		if (renderCallback != null) {
			renderCallback.end();
		}
		renderCallback = null;
		positionInfoAction = null;
		m_handler.removeCallbacks(m_statusChecker);
	}

	public void showError(final String Msg) {
		main.runOnUiThread(new Runnable() {
			public void run() {
				// Broadcasts a stop with playing=false, shows a red error title through
				// Html.fromHtml, and toasts the renderer name with the message.
				loadingLayout.setVisibility(View.GONE);
				Intent index = new Intent(mainmenu.renderName + "_set_stop");
				index.putExtra("playing", false);
				main.sendBroadcast(index);
				mainmenu.queue.showPLaying(false);

				String txt = getResources().getString(R.string.error_playing_track);
				String styledText = "<font color='red'>" + txt + "</font>.";
				title_label.setText(Html.fromHtml(styledText));

				Toast.makeText(main, mainmenu.renderName+":\n\n"+Msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	public void setVolumeValue(final int vol) {
		main.runOnUiThread(new Runnable() {
			public void run() {
				// volumeValue is written on the UI thread together with the label and slider, so
				// they stay consistent.
				volumeValue = vol;
				volume_value.setText(volumeValue + " %");
				volumeseek.setProgress(volumeValue);
			}
		});
	}

	public void setVolume(int vol) {
		// Sends the value first, then records it as the base for later steps.
		MyRenderer.setVolume(RenderingControl, vol);
		volumeValue = vol;
	}

	public void setVolumeStep(int vol) {
		// Adds the signed step to the last known volume and sends the sum, for example 40 plus -5
		// sends 35.
		volumeValue += vol;
		if (AppSettings.LOGGING) Log.d(TAG, renderName + " setVolumeStep: "
				+ volumeValue);
		MyRenderer.setVolume(RenderingControl, volumeValue);
	}
}
