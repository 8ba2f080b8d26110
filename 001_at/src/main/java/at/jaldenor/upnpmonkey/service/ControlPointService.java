/*
 * Drives one UPnP media renderer as a control point: it picks out the renderer's AVTransport and
 * RenderingControl services, keeps a GENA event subscription on AVTransport alive, and steps
 * through a queue of TrackItems. Commands arrive as broadcasts, most of them prefixed with the
 * renderer's friendly name; they can replace the queue, move the index, stop playback, switch the
 * subscription on or off, choose repeat or shuffle, or pick the main player. Transport events go
 * to parseGENASubscription. A STOPPED event that this class did not cause itself advances the
 * queue through setPlaying, or hands over to the owning service when it runs multi-control.
 * Renderer commands go through RendererServiceHandler, and the main player's notification is
 * refreshed on background threads.
 */
package at.jaldenor.upnpmonkey.service;

import static at.jaldenor.upnpmonkey.AppSettings.LOGGING;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.tools.Utils;
import at.jaldenor.upnpmonkey.upnp.RendererServiceHandler;

import java.util.ArrayList;
import java.util.Random;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;

public class ControlPointService {

	/**
	 * setRenderer appends "_" plus the renderer name, so each instance logs under its own tag.
	 */
	private String TAG = ControlPointService.class.getSimpleName();

	private RendererServiceHandler MyRenderer;
	private AndroidUpnpService upnpService;

	/**
	 * Stays null when the device offers no AVTransport service; most commands check it before use,
	 * and onDestroy clears it.
	 */
	public Service<?, ?> AVTransport;
	public Service<?, ?> RenderingControl;

	public String renderName = "";
	/**
	 * -1 means no current item; otherwise an index into itemBuffer. Starting from -1, repeat mode
	 * goes to item 0 next.
	 */
	public int listIndex = -1;
	/**
	 * Last known transport state; setPlaying only acts when the new state differs from this one.
	 */
	public boolean isPLaying = false;

	private BroadcastReceiver receiver;

	// track info
	private String Trackname, Artist, Album, PicURL;

	/*----- UPnP event handling ------*/
	private SubscriptionCallback callback;

	boolean active = true;
	/**
	 * True means play in order and wrap around; false means pick a random item each time.
	 */
	boolean playModeRepeat = true;
	private ArrayList<TrackItem> itemBuffer = new ArrayList<TrackItem>();
	public boolean loading = false;
	public boolean isMainPLayer = false;

	/**
	 * Set by a PLAYING event; a later STOPPED event only counts as the end of a track while this
	 * is true.
	 */
	public boolean eventPlaying = false;
	/**
	 * True while this class itself has just sent a stop or a new URI, so the STOPPED event that
	 * follows is not taken as the track ending.
	 */
	public boolean sendetStop = false;

	private Random randomGenerator;
	private TrackItem selection;

	/**
	 * Slideshow state: imageformat marks the current item as an image, and diaShowTimeout holds
	 * the delay in milliseconds after conversion, with only positive values making the slideshow
	 * advance.
	 */
	public boolean imageformat = false;
	private int diaShowTimeout = -1;

	/**
	 * Counts subscription failures in a row; established() resets it, and after 7 failures
	 * failed() stops retrying.
	 */
	private int failedCounter = 0;

	private Handler renewHandler;
	private Handler setCallbackHandler;
	private Handler diaShowHandler;

	// renew subscription automatically - just in case
	private int renewInterval = (AppSettings.SUBSCRIPTION_DURATION_SECONDS * 1000) - 20 * 1000;

	// if subscription has failed - establish a new connection after 5s
	private int setCallbackInterval = 5 * 1000;

	private UPnPMonkeyService main;

	/**
	 * Renews the subscription by ending it, scheduling a fresh one after setCallbackInterval, and
	 * reposting itself so the cycle repeats every renewInterval, 20 s before the subscription
	 * would run out.
	 */
	Runnable renewRunner = new Runnable() {
		@Override
		public void run() {
			if (LOGGING) {
				Log.d(TAG, "renewRunner calling setEventCallback()");
			}
			if (callback != null)
				callback.end();
			// The new subscription is delayed so the end() above can finish before
			// setCallbackRunner subscribes again.
			setCallbackHandler.postDelayed(setCallbackRunner, setCallbackInterval);
			renewHandler.postDelayed(renewRunner, renewInterval);
		}
	};

	/**
	 * Builds and executes a new subscription; it is posted by the renewal cycle, by ended() with a
	 * reason and by failed().
	 */
	Runnable setCallbackRunner = new Runnable() {
		@Override
		public void run() {
			if (LOGGING) {
				Log.d(TAG, "renewRunner calling setEventCallback()");
			}
			setEventCallback();
		}
	};

	/**
	 * Posted with diaShowTimeout after a PLAYING event for an image; the flags are checked again
	 * here because the item may have changed before it runs.
	 */
	Runnable diaShowRunner = new Runnable() {
		@Override
		public void run() {
			if (LOGGING) {
				Log.d(TAG, "diaShowRunner");
			}
			if (imageformat && diaShowTimeout > 0) {
				playNext("diaShowRunner");
			}
		}
	};

	public ControlPointService(UPnPMonkeyService main, AndroidUpnpService upnpService, Device renderer_device) {
		this.main = main;
		init(upnpService, renderer_device);
	}

	private void init(AndroidUpnpService upnpService, Device renderer_device) {

		// Both handlers use the main looper, so the runners they post run on the main thread.
		setCallbackHandler = new Handler(main.getMainLooper());
		diaShowHandler = new Handler(main.getMainLooper());

		// Must run first: renderName, AVTransport and MyRenderer are needed by the settings
		// lookups and by setEventCallback below.
		setRenderer(upnpService, renderer_device);

		// The player only subscribes when its stored setting is active; otherwise it waits for a
		// "_state" broadcast with active=true.
		if (main.MySettings.getPlayerActive(renderName)) {
			setEventCallback();
		} else {
			if (LOGGING) {
				Log.d(TAG, "player INactive : " + renderName);
			}
		}

		String lastQueue = main.MySettings.getLastQueueFor(renderName);

		// Restores the queue last used for this renderer, together with its repeat or shuffle
		// mode.
		itemBuffer = main.MySettings.getqueue(lastQueue);
		playModeRepeat = main.MySettings.getPlayMode(renderName);

		randomGenerator = new Random();
		// Drops any earlier receiver before registering a new one; if it was not registered, the
		// IllegalArgumentException is ignored.
		try {
			main.unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
		}
		registerBoradcastReceiver();

		String name = main.MySettings.getMainPlayer();
		if (renderName.equals(name)) {
			this.isMainPLayer = true;
		}
	}

	/*---------- BROADCASTRECEIVER ---------------*/

	public void registerBoradcastReceiver() {

		// Actions are tested in order with contains(), so the first test that matches handles the
		// intent and the ones after it are skipped.
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (LOGGING) {
					Log.d(TAG, "onReceive " + intent.getAction());
				}
				if (intent.getAction().contains("_update_queue")) {
					String lastQueue = ControlPointService.this.main.MySettings.getLastQueueFor(renderName);
					itemBuffer = ControlPointService.this.main.MySettings.getqueue(lastQueue);
					int index = intent.getIntExtra("index", 0);
					// An index outside the new queue falls back to -1. With 3 items and index 5,
					// listIndex becomes -1, and the next playNext in repeat mode starts at 0.
					listIndex = isIndexInQueue(index) ? index : -1;
					sendetStop = intent.getBooleanExtra("set_stop", false);
					if (LOGGING) {
						Log.d(TAG, "onReceive _update_queue sendetStop: " + sendetStop);
					}
				} else if (intent.getAction().contains("_set_index") || intent.getAction().equals("multi_index")) {
					int index = intent.getIntExtra("index", 0);
					// isIndexInQueue accepts -1, so it is rejected here, because
					// itemBuffer.get(-1) below would throw.
					if (index < 0 || !isIndexInQueue(index)) {
						return;
					}
					listIndex = index;
					sendetStop = intent.getBooleanExtra("set_stop", false);

					// Image items turn on the slideshow; the setting is in seconds, so 5 becomes
					// 5000 ms.
					if (itemBuffer.get(listIndex).getFormat().contains("image")) {
						diaShowTimeout = ControlPointService.this.main.MySettings.getDiaShowTimeout();
						diaShowTimeout = diaShowTimeout * 1000;
						imageformat = true;
					} else {
						imageformat = false;
						diaShowHandler.removeCallbacks(diaShowRunner);
					}
					if (LOGGING) {
						Log.d(TAG, "onReceive _set_index sendetStop: " + sendetStop);
					}
				} else if (intent.getAction().contains("set_stop")) {
					// Also matches "multi_set_stop", because it contains "set_stop".
					setStop();
					if (intent.hasExtra("playing")) {
						// With the "playing" extra, a stop also runs setPlaying(false), which
						// advances the queue or notifies the multi-control logic if the player was
						// playing.
						setPlaying(false, false, "set_stop");
					}
				} else if (intent.getAction().contains("state")) {
					// The "_state" action turns the subscription on or off. Turning it off clears
					// callback, so a later activation subscribes again.
					boolean state = intent.getExtras().getBoolean("active");
					if (state) {
						if (callback == null) {
							if (LOGGING) {
								Log.d(TAG, "activate " + renderName);
							}
							setEventCallback();
						} else {
							if (LOGGING) {
								Log.d(TAG, "activate " + renderName + " is already active");
							}
						}
					} else {
						if (callback != null) {
							if (LOGGING) {
								Log.d(TAG, "deactivate " + renderName);
							}
							callback.end();
							callback = null;
						}
					}
				} else if (intent.getAction().contains("playmode")) {
					boolean state = intent.getExtras().getBoolean("playmode");
					if (state) {
						if (LOGGING) {
							Log.d(TAG, "playmode repeat");
						}
						playModeRepeat = true;
					} else {
						if (LOGGING) {
							Log.d(TAG, "playmode shuffle");
						}
						playModeRepeat = false;
					}
				} else if (intent.getAction().contains("main_player")) {
					String name = intent.getExtras().getString("main_player");
					if (renderName.equals(name)) {
						isMainPLayer = true;
					} else {
						isMainPLayer = false;
					}
					// An empty name means no main player, so the notification falls back to its
					// default text.
					if (name.length() == 0) {
						ControlPointService.this.main.updateNotification("UPnP Monkey", null, "", "");
					}
				} else if (intent.getAction().contains("nfc_quickstart")) {
					String queueName = intent.getExtras().getString("queue_name");
					itemBuffer = ControlPointService.this.main.MySettings.getqueue(queueName);
					// Resetting to -1 makes playNext start at item 0 in repeat mode, or at a
					// random item in shuffle mode.
					listIndex = -1;
					playNext("nfc_quickstart");
				}

				// Runs after every handled action, so the main player's notification follows any
				// change of queue or index.
				if (isMainPLayer) {
					UpdateNotification();
				}
			}
		};

		// Per-renderer actions carry the renderName prefix; "multi_index", "multi_set_stop" and
		// "main_player" are shared by every instance.
		IntentFilter filterPlay = new IntentFilter();
		filterPlay.addAction(renderName + "_update_queue");
		filterPlay.addAction(renderName + "_set_index");
		filterPlay.addAction("multi_index");
		filterPlay.addAction(renderName + "_set_stop");
		filterPlay.addAction("multi_set_stop");
		filterPlay.addAction("main_player");
		filterPlay.addAction(renderName + "_state");
		filterPlay.addAction(renderName + "_playmode");
		filterPlay.addAction(renderName + "_nfc_quickstart");

		main.registerReceiver(receiver, filterPlay);
	}

	private boolean isIndexInQueue(int index) {
		// Accepts -1 (no selection) up to size-1; returns false for a null queue.
		return itemBuffer != null && index >= -1 && index < itemBuffer.size();
	}

	public void setRenderer(AndroidUpnpService upnpService, Device renderer_device) {

		// set renderName
		this.renderName = renderer_device.getDetails().getFriendlyName();
		// Appends on every call, so calling setRenderer again lengthens the tag.
		this.TAG = this.TAG + "_" + this.renderName;

		this.upnpService = upnpService;
		this.MyRenderer = new RendererServiceHandler(this, upnpService);
		// get device's services
		Service<?, ?>[] services = renderer_device.getServices();
		// Matches services by their type name; a service that throws while being read is skipped.
		for (int i = 0; i < services.length; i++) {
			try {
				String serviceName = services[i].getServiceType().getType();
				if (serviceName.equals("AVTransport")) {
					AVTransport = services[i];
				}
				if (serviceName.equals("RenderingControl")) {
					RenderingControl = services[i];
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Stores the track info for the notification and resets the flags. isPLaying becomes false so
	 * the next PLAYING event registers as a change, and sendetStop becomes true so the STOPPED
	 * event caused by switching tracks is ignored. File and MetaData are then handed to
	 * MyRenderer.setStop.
	 */
	public void setAVTransportURIService(final String File, String PicURL, final String Trackname, final String Artist,
			final String Album, String format, boolean humanInput, String MetaData) {
		try {
			if (MyRenderer != null && AVTransport != null) {
				this.PicURL = PicURL;
				this.Trackname = Trackname;
				this.Artist = Artist;
				this.Album = Album;

				isPLaying = false;
				active = true;
				sendetStop = true;
				// For images, a positive setting is converted to milliseconds; zero or less
				// cancels any pending slideshow step.
				if (format.contains("image")) {
					imageformat = true;
					diaShowTimeout = main.MySettings.getDiaShowTimeout();
					if (diaShowTimeout > 0) {
						diaShowTimeout = diaShowTimeout * 1000;
					} else {
						diaShowHandler.removeCallbacks(diaShowRunner);
					}
				}
				if (!format.contains("image")) {
					imageformat = false;
					diaShowHandler.removeCallbacks(diaShowRunner);
				}
				MyRenderer.setStop(AVTransport, File, MetaData);

				// The cover is loaded on a separate thread at 256 px before the notification is
				// updated, so the caller does not wait on the image.
				if (isMainPLayer) {
					new Thread(new Runnable() {
						public void run() {
							Bitmap NewAlbumBitmap = null;
							if (PicURL != null && PicURL.length() > 0) {
								NewAlbumBitmap = Utils.loadScaledImage(PicURL, 256);
								if (LOGGING) {
									Log.d(TAG, "setAVTransportURI: URL:" + PicURL + " Bitmap: " + NewAlbumBitmap);
								}
							}

							main.updateNotification(Trackname, NewAlbumBitmap, Artist, Album);
						}
					}).start();
				}
			}
		} catch (java.lang.OutOfMemoryError e) {
			System.gc();
		}
	}

	/*---------- EVENT CALLBACK ---------*/

	public void setEventCallback() {

		// Without an AVTransport service no subscription is made, and callback keeps its earlier
		// value.
		if (AVTransport != null) {
			callback = new SubscriptionCallback(AVTransport, AppSettings.SUBSCRIPTION_DURATION_SECONDS) {

				@Override
				protected void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus) {
					// Only an end with a reason schedules a resubscribe after 5 s; a null reason
					// is not acted on.
					if (reason != null) {
						if (LOGGING) {
							Log.e(TAG, "EventCallback ended: " + reason.toString());
						}
						if (callback != null) {
							// establish connection
							callback.end();
							setCallbackHandler.postDelayed(setCallbackRunner, setCallbackInterval);

						} else {
							if (LOGGING) {
								Log.e(TAG, "EventCallback == null ");
							}
						}
					}
				}

				@Override
				protected void established(GENASubscription subscription) {
					if (LOGGING) {
						Log.d(TAG, "EventCallback established");
					}

					// A working subscription clears the failure count and any pending retry.
					failedCounter = 0;

					setCallbackHandler.removeCallbacks(setCallbackRunner);

					// request state
					new Thread(new Runnable() {
						public void run() {
							try {
								Thread.sleep(2000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

							if (MyRenderer != null && AVTransport != null) {
								if (LOGGING) {
									Log.d(TAG, "EventCallback calling getTransportInfo");
								}
								MyRenderer.getTransportInfo(AVTransport);
							}
						}
					}).start();
				}

				@Override
				protected void eventReceived(GENASubscription subscription) {
					// Each event is handed to parseGENASubscription.
					parseGENASubscription(subscription);
				}

				@Override
				protected void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
					if (LOGGING) {
						Log.e(TAG, "EventCallback eventsMissed calling getTransportInfo");
					}
					if (MyRenderer != null && AVTransport != null) {
						MyRenderer.getTransportInfo(AVTransport);
					}
				}

				@Override
				protected void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception,
						String defaultMsg) {
					if (LOGGING) {
						Log.e(TAG, "EventCallback failed defaultMsg: " + defaultMsg);
					}
					if (LOGGING) {
						Log.e(TAG, "EventCallback failed UpnpResponse: " + responseStatus);
					}
					// Up to 7 failures in a row: the callback is ended, any pending retry is
					// replaced by one 5 s later, and the same callback is executed again at once.
					// From the 8th failure on, nothing more is scheduled.
					if (failedCounter < 7 && upnpService != null && callback != null) {
						failedCounter++;
						callback.end();
						setCallbackHandler.removeCallbacks(setCallbackRunner);
						setCallbackHandler.postDelayed(setCallbackRunner, setCallbackInterval);

						upnpService.getControlPoint().execute(callback);

					} else {
						if (LOGGING) {
							Log.e(TAG, "stopping setEventCallback()");
						}
					}
				}
			};
			if (LOGGING) {
				Log.d(TAG, "execute EventCallback: " + callback);
			}
			upnpService.getControlPoint().execute(callback);
		}
	}

	public void parseGENASubscription(GENASubscription subscription) {

		if (subscription != null) {
			if (subscription.getCurrentValues() != null) {

				// The LastChange value is searched as text for state names in a fixed order:
				// PLAYING, STOPPED, PAUSED, then ERROR.
				StateVariableValue stateValues = (StateVariableValue) subscription.getCurrentValues().get("LastChange");
				if (stateValues != null) {
					if (stateValues.toString().contains("PLAYING")) {
						if (LOGGING) {
							Log.d(TAG, "parseGENASubscription Status: PLAYING");
						}

						// PLAYING confirms playback, so sendetStop ends up false and the next
						// STOPPED event can count as the track ending.
						eventPlaying = true;
						setPlaying(true, false, "PLAYING");
						sendetStop = true;
						sendetStop = false;

						if (imageformat && diaShowTimeout > 0) {
							if (LOGGING) {
								Log.d(TAG, "parseGENASubscription diaShowHandler.postDelayed");
							}
							// For an image with a positive timeout, the next item is scheduled
							// once the renderer reports PLAYING.
							diaShowHandler.postDelayed(diaShowRunner, diaShowTimeout);
						}

					} else if (stateValues.toString().contains("STOPPED")) {
						if (LOGGING) {
							Log.d(TAG, "parseGENASubscription Status: STOPPED sendetStopped=" + sendetStop);
						}
						// STOPPED only ends a track after a PLAYING event, when no stop was sent
						// from here and the item is not an image; images advance through
						// diaShowRunner.
						if (eventPlaying && !sendetStop && !imageformat) {
							setPlaying(false, false, "STOPPED");
							eventPlaying = false;
						}
					} else if (stateValues.toString().contains("PAUSED")) {
						if (LOGGING) {
							Log.d(TAG, "parseGENASubscription Status: PAUSED");
						}
						setPaused();

					} else if (stateValues.toString().contains("ERROR")) {
						if (LOGGING) {
							Log.e(TAG, "parseGENASubscription Status: ERROR: " + stateValues);
						}
					}
				}
			}
		}
	}

	/**
	 * Does nothing unless the state changes. Going to true updates the widget for the main player.
	 * Going to false without an error moves on to the next track, through the multi-control logic
	 * or playNext. With an error, a toast is shown and nothing advances.
	 */
	public void setPlaying(boolean state, boolean error, String from) {
		if (state != isPLaying) {
			if (!error) {

				if (state) {
					if (isMainPLayer) {
						main.setWidgetPlaying();
					}
				} else {
					if (main.multicontrol)
					{
						if (LOGGING) {
							Log.d(TAG, "calling readyToplayNext from setPlaying");
						}
						main.readyToplayNext();

					} else {
						playNext("setPlaying_false");
					}
				}
			} else {
				// The toast is posted to the main looper because setPlaying can be called from
				// other threads.
				Handler h = new Handler(main.getMainLooper());
				h.post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(
								main,
								renderName + " " + main.getResources().getString(R.string.cant_play_track),
								Toast.LENGTH_LONG).show();
					}
				});

			}
			// The new state is stored after the branch above, in all three cases.
			isPLaying = state;
		}
	}

	public void UpdateNotification() {
		// Only a valid index loads the track into the notification; -1 or an out-of-range index
		// resets it to the default text.
		if (itemBuffer.size() > listIndex && listIndex > -1) {
			TrackItem track = itemBuffer.get(listIndex);

			if (isMainPLayer) {
				Trackname = track.getTrackName();
				Artist = track.getArtist();
				Album = track.getAlbum();
				PicURL = track.getPicURL();

				new Thread(new Runnable() {
					public void run() {
						Bitmap NewAlbumBitmap = null;
						if (PicURL != null && PicURL.length() > 0) {
							NewAlbumBitmap = Utils.loadScaledImage(PicURL, 256);
							if (LOGGING) {
								Log.d(TAG, "UpdateNotification: URL:" + PicURL + " Bitmap: " + NewAlbumBitmap);
							}
						}
						main.updateNotification(Trackname, NewAlbumBitmap, Artist, Album);
					}
				}).start();
			}
		} else {
			main.updateNotification("UPnP Monkey", null, "", "");
		}
	}

	/*-----Player Control functions ------*/

	// set the player to Stop
	public void setStop() {
		if (LOGGING) {
			Log.d(TAG, "setStop");
		}
		// Marks the stop as sent from here, so the STOPPED event that follows does not advance the
		// queue, and cancels any pending slideshow step.
		sendetStop = true;
		diaShowHandler.removeCallbacks(diaShowRunner);
		MyRenderer.setStop(AVTransport, null, null);
	}

	// set the player to Play or Pause
	public void setPlayPause() {
		if (MyRenderer != null && AVTransport != null) {
			// Toggles from the cached isPLaying, not from the renderer's live state.
			if (isPLaying) {
				MyRenderer.setPause(AVTransport);
			} else {
				MyRenderer.setPlay(AVTransport);
			}
		}
	}

	// pause the player
	public void Pause() {
		if (AVTransport != null) {
			MyRenderer.setPause(AVTransport);
		}
	}

	// start the player
	public void Play() {
		if (LOGGING) {
			Log.d(TAG, "Play()");
		}
		if (AVTransport != null) {
			MyRenderer.setPlay(AVTransport);
		}
	}

	// play the next song in the queue
	public void playNextFromTransportInfo() {

		// Moves on only for non-image items when no stop was sent from here.
		if (!imageformat && !sendetStop) {

			playNext("playNextFromTransportInfo");
		}
	}

	public void playNext(final String source) {
		if (itemBuffer != null && itemBuffer.size() > 0) {
			if (playModeRepeat) {
				// Repeat mode wraps around: with 3 items, index 2 goes to 0, and -1 also goes to
				// 0. Shuffle picks 0 to size-1 and can repeat the same item.
				if (itemBuffer.size() <= listIndex + 1) {
					listIndex = 0;
				} else {
					listIndex++;
				}
			} else {
				try {
					listIndex = randomGenerator.nextInt(itemBuffer.size());
				} catch (IllegalArgumentException e) {
					listIndex = 0;
				}
			}

			selection = itemBuffer.get(listIndex);

			// With a null URL, the index still moves and is broadcast, but nothing is sent to the
			// renderer.
			if (selection.getURL() != null) {
				final TrackItem track = selection;
				// The renderer call runs on its own thread, with the chosen item captured in
				// track.
				new Thread(new Runnable() {
					public void run() {
						setAVTransportURIService(track.getURL(), track.getPicURL(), track.getTrackName(),
								track.getArtist(), track.getAlbum(), track.getFormat(), false,
								track.MetaData);
					}
				}).start();
			}

			// The action is renderName followed by "new_index", with no underscore, and carries
			// the index extra.
			Intent index = new Intent(renderName + "new_index");
			index.putExtra("index", listIndex);
			main.sendBroadcast(index);

			if (isMainPLayer) {
				UpdateNotification();
			}
		}
		if (LOGGING) {
			Log.d(TAG, "playNext index: " + listIndex + " called from: " + source);
		}
	}

	// play the previous song in the queue
	public void playPrevious() {
		if (itemBuffer != null && itemBuffer.size() > 0) {
			if (playModeRepeat) {
				// Repeat mode wraps backwards: with 3 items, 0 goes to 2, and -1 goes to -2 and
				// then also to 2.
				listIndex--;

				if (listIndex < 0) {
					listIndex = itemBuffer.size() - 1;
				}
			} else {
				try {
					listIndex = randomGenerator.nextInt(itemBuffer.size());
				} catch (IllegalArgumentException e) {
					listIndex = 0;
				}
			}

			selection = itemBuffer.get(listIndex);

			if (selection.getURL() != null) {
				if (LOGGING) {
					Log.d(TAG, "setAVTransportURIService from playPrevious");
				}
				final TrackItem track = selection;
				new Thread(new Runnable() {
					public void run() {
						setAVTransportURIService(track.getURL(), track.getPicURL(), track.getTrackName(),
								track.getArtist(), track.getAlbum(), track.getFormat(), false,
								track.MetaData);
					}
				}).start();
			}

			Intent index = new Intent(renderName + "new_index");
			index.putExtra("index", listIndex);
			main.sendBroadcast(index);
		}
		// This runs even when the queue is empty; UpdateNotification then falls back to the
		// default text.
		if (isMainPLayer) {
			UpdateNotification();
		}
		if (LOGGING) {
			Log.d(TAG, "playNext index: " + listIndex);
		}
	}

	// play the current song in the queue
	public void play() {
		// Replays the current item; does nothing when no valid item is selected.
		if (itemBuffer != null && listIndex > -1 && listIndex < itemBuffer.size()) {

			selection = itemBuffer.get(listIndex);
			if (selection.getURL() != null) {
				if (LOGGING) {
					Log.d(TAG, "setAVTransportURIService from play");
				}
				new Thread(new Runnable() {
					public void run() {
						setAVTransportURIService(selection.getURL(), selection.getPicURL(), selection.getTrackName(),
								selection.getArtist(), selection.getAlbum(), selection.getFormat(), false,
								selection.MetaData);
					}
				}).start();
			}
		}
	}

	public void setPaused() {
		if (isMainPLayer) {
			main.setWidgetPaused();
		}

		// Pausing cancels a pending slideshow step so an image does not advance while paused.
		diaShowHandler.removeCallbacks(diaShowRunner);
		isPLaying = false;
	}

	/*----destroy-----*/

	// disable event callback
	public void disable() {
		// Cancels every pending runner and the subscription. Clearing callback lets a later
		// "_state" activation subscribe again.
		if (renewHandler != null) {
			renewHandler.removeCallbacks(renewRunner);
		}
		if (renewHandler != null) {
			renewHandler.removeCallbacks(setCallbackRunner);
		}
		if (diaShowHandler != null) {
			diaShowHandler.removeCallbacks(diaShowRunner);
		}

		if (callback != null)
			callback.end();
		callback = null;
		active = false;
		if (LOGGING) {
			Log.d(TAG, "disable");
		}
	}

	// destructor
	public void onDestroy() {
		isPLaying = false;
		active = false;
		// disable() runs before MyRenderer and the services are cleared, then the receiver is
		// removed; if the receiver was not registered, the IllegalArgumentException is ignored.
		disable();

		MyRenderer = null;

		AVTransport = null;
		RenderingControl = null;
		try {
			main.unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
		}

		if (LOGGING) {
			Log.d(TAG, "onDestroy");
		}
	}

}
