/*
 * Sends control actions to one UPnP media renderer and mirrors the results in the ControlPointView
 * it belongs to. Each method looks up an action by name on the given service, fills its inputs
 * (always InstanceID 0, plus Channel Master for the rendering-control actions), and runs it
 * asynchronously through the Cling control point. Success and failure callbacks update the view or
 * chain further actions. The main chain is setStop, then setAVTransportURI, then setPlay, with
 * failed Play attempts retried on background threads. When the service does not offer an action,
 * the method quietly does nothing.
 */
package at.jaldenor.upnpmonkey.upnp;

import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.views.ControlPointView;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionArgumentValue;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetMediaInfo;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.model.MediaInfo;

/**
 * This handler is used to access all functions provided by a renderer device
 *
 */
public class RendererHandler {

    /**
     * Suffixed with the renderer name in the constructor, so log lines from several renderers can
     * be told apart.
     */
    private String TAG = RendererHandler.class.getSimpleName();
    private ControlPointView control;
    /**
     * Counts retries of a failing Play action; it is reset to 0 on success and once the retry
     * limit is reached.
     */
    private int setPlayCounter = 0;
    private AndroidUpnpService upnpService;

    public RendererHandler(ControlPointView control, AndroidUpnpService upnpService) {
        this.control = control;
        this.TAG = TAG + "_" + control.renderName;
        this.upnpService = upnpService;
    }

    /**
     * Queries the mute state and pushes it to the view. Only the first output argument is read:
     * the exact text "false" means unmuted, and any other value, "0" included, is shown as muted.
     * Failures are ignored, so the view keeps its last state.
     */
    public void getMute(final Service service) {
        if (AppSettings.LOGGING) Log.d(TAG, "getMute ");
        Action setTarget = service.getAction("GetMute");
        if (setTarget != null) {
            ActionInvocation setTargetInvocation = new ActionInvocation(setTarget);
            setTargetInvocation.setInput("InstanceID", "0");
            setTargetInvocation.setInput("Channel", "Master");

            ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                }

                public void success(ActionInvocation invocation) {
                    ActionArgumentValue[] output = invocation.getOutput();
                    if (output[0].getValue().toString().equals("false")){
                        control.setMute(false);
                    } else {
                        control.setMute(true);
                    }
                }
            };
            upnpService.getControlPoint().execute(setTargetCallback);
        }
    }

    /**
     * The mute string is sent as DesiredMute unchanged. Both success and failure call getMute, so
     * the view always reflects what the device reports rather than what was requested.
     */
    public void setMute(final Service service, String mute) {
        Action setTarget = service.getAction("SetMute");
        if (setTarget != null) {
            ActionInvocation setTargetInvocation = new ActionInvocation(setTarget);
            setTargetInvocation.setInput("InstanceID", "0");
            setTargetInvocation.setInput("Channel", "Master");
            setTargetInvocation.setInput("DesiredMute", mute);

            ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                    getMute(service);
                }

                public void success(ActionInvocation invocation) {
                    getMute(service);
                }
            };
            upnpService.getControlPoint().execute(setTargetCallback);
        }
    }

    /**
     * Starts playback at normal speed ("Speed" 1). It is also the last step of setAVTransportURI,
     * so a URI that was accepted but fails to play is retried here.
     */
    public void setPlay(final Service service) {
        if (AppSettings.LOGGING) Log.d(TAG, "setPlay " + control.renderName);
        Action setTarget = service.getAction("Play");
        if (setTarget != null) {
            ActionInvocation setTargetInvocation = new ActionInvocation(setTarget);
            setTargetInvocation.setInput("InstanceID", "0");
            setTargetInvocation.setInput("Speed", "1");

            ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                    if (AppSettings.LOGGING) Log.e(TAG, "setPlay Error: " + defaultMsg + "  " + control.renderName);
                    // Retries after a 2 second sleep on a new thread so the callback thread is not
                    // blocked. The counter is raised before the retry is issued, and failures seen
                    // with the counter at 0, 1 and 2 each schedule one; a failure seen at 3 resets
                    // it to 0 and gives up.
                    synchronized (RendererHandler.this) {
                    if (setPlayCounter < 3) {
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(2000);
                                } catch (InterruptedException ee) {
                                }
                                synchronized (RendererHandler.this) {
                                    setPlayCounter++;
                                }
                                setPlay(service);
                            }
                        });
                        t.start();
                    } else {
                        setPlayCounter = 0;
                    }
                    }
                }

                public void success(ActionInvocation invocation) {
                    if (AppSettings.LOGGING) Log.d(TAG, "setPlay: success " + control.renderName);
                    synchronized (RendererHandler.this) {
                        setPlayCounter = 0;
                    }
                }
            };
            upnpService.getControlPoint().execute(setTargetCallback);
        }
    }

    /**
     * Pauses instance 0; the view's flags change only after the device confirms (paused: the next
     * play/pause sends Play, even before the pause's event arrives), and a failure leaves the view
     * unchanged.
     */
    public void setPause(final Service service) {
        if (AppSettings.LOGGING) Log.d(TAG, "setPause");
        Action setTarget = service.getAction("Pause");
        if (setTarget != null) {
            ActionInvocation setTargetInvocation = new ActionInvocation(setTarget);
            setTargetInvocation.setInput("InstanceID", "0");

            ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                }

                public void success(ActionInvocation invocation) {
                    control.setAVtransport = true;
                    control.isPLaying = false;
                }
            };
            upnpService.getControlPoint().execute(setTargetCallback);
        }
    }

    /**
     * Stops playback and, when a file is given, loads it through setAVTransportURI with humanInput
     * true. The load happens whether Stop succeeds or fails, so a renderer that rejects Stop while
     * idle still gets the new track. With a null file this is a plain stop.
     */
    public void setStop(final Service service, final String file, final String MetaData) {
        if (AppSettings.LOGGING) Log.d(TAG, "setStop file:" + file);
        Action setTarget = service.getAction("Stop");
        if (setTarget != null) {
            ActionInvocation setTargetInvocation = new ActionInvocation(setTarget);
            setTargetInvocation.setInput("InstanceID", "0");

            ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                    if (AppSettings.LOGGING) Log.d(TAG, "setStop failure: " + defaultMsg);
                    if (file != null) setAVTransportURI(service, file, MetaData, true);
                }

                public void success(ActionInvocation invocation) {
                    if (AppSettings.LOGGING) Log.d(TAG, "setStop success file: " + file);
                    if (file != null) setAVTransportURI(service, file, MetaData, true);
                }
            };
            upnpService.getControlPoint().execute(setTargetCallback);
        }
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the view learns nothing about the outcome
     * here.
     */
    public void setNext(final Service service) {
        Action setTarget = service.getAction("Next");
        if (setTarget != null) {
            ActionInvocation setTargetInvocation = new ActionInvocation(setTarget);
            setTargetInvocation.setInput("InstanceID", "0");

            ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                }

                public void success(ActionInvocation invocation) {
                }
            };
            upnpService.getControlPoint().execute(setTargetCallback);
        }
    }

    /**
     * Fire-and-forget like setNext; a failure is neither logged nor shown.
     */
    public void setPrevious(final Service service) {
        Action setTarget = service.getAction("Previous");
        if (setTarget != null) {
            ActionInvocation setTargetInvocation = new ActionInvocation(setTarget);
            setTargetInvocation.setInput("InstanceID", "0");

            ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                }

                public void success(ActionInvocation invocation) {
                }
            };
            upnpService.getControlPoint().execute(setTargetCallback);
        }
    }

    /**
     * The view's volume is updated only after the device accepts the value, so a rejected volume
     * leaves the old display in place.
     */
    public void setVolume(final Service service, final int volume) {
        Action setTarget = service.getAction("SetVolume");
        if (setTarget != null) {
            ActionInvocation setTargetInvocation = new ActionInvocation(setTarget);
            setTargetInvocation.setInput("InstanceID", "0");
            setTargetInvocation.setInput("Channel", "Master");
            setTargetInvocation.setInput("DesiredVolume", "" + volume);

            ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                    if (AppSettings.LOGGING) Log.d(TAG, "setVolume failure: " + defaultMsg);
                }

                public void success(ActionInvocation invocation) {
                    control.setVolumeValue(volume);
                }
            };
            upnpService.getControlPoint().execute(setTargetCallback);
        }
    }

    /**
     * The first output argument is parsed with Integer.parseInt; a non-numeric reply throws inside
     * the callback and the view is not updated.
     */
    public void getVolume(final Service service) {
        Action setTarget = service.getAction("GetVolume");
        if (setTarget != null) {
            ActionInvocation setTargetInvocation = new ActionInvocation(setTarget);
            setTargetInvocation.setInput("InstanceID", "0");
            setTargetInvocation.setInput("Channel", "Master");

            ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                    if (AppSettings.LOGGING) Log.d(TAG, "getVolume failure: " + defaultMsg);
                }

                public void success(ActionInvocation invocation) {
                    ActionArgumentValue[] output = invocation.getOutput();
                    String sstate = output[0].getValue().toString();
                    int soundvalue = Integer.parseInt(sstate);
                    control.setVolumeValue(soundvalue);
                }
            };
            upnpService.getControlPoint().execute(setTargetCallback);
        }
    }

    /**
     * Seeks relative to the start of the current track (unit REL_TIME); the time string is sent as
     * given and both outcomes are ignored.
     */
    public void setSeek(final Service service, final String time) {
        Action setTarget = service.getAction("Seek");
        if (setTarget != null) {
            ActionInvocation setTargetInvocation = new ActionInvocation(setTarget);
            setTargetInvocation.setInput("InstanceID", "0");
            setTargetInvocation.setInput("Unit", "REL_TIME");
            setTargetInvocation.setInput("Target", "" + time);

            ActionCallback setTargetCallback = new ActionCallback(setTargetInvocation) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                }

                public void success(ActionInvocation invocation) {
                }
            };
            upnpService.getControlPoint().execute(setTargetCallback);
        }
    }

    /**
     * Reads the current track's DIDL metadata and pulls out title, album art URI, artist and album
     * by plain substring search instead of XML parsing. Fields that are not found stay empty
     * strings, and a null service means no request is sent at all.
     */
    public void getMediaInfo(final Service service) {
        if (service != null) {
            GetMediaInfo getMediaInfo = new GetMediaInfo(service) {
                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    if (AppSettings.LOGGING) Log.d(TAG, "getMediaInfo failure: " + defaultMsg);
                }

                @Override
                public void received(ActionInvocation actionInvocation, MediaInfo mediaInfo) {
                    if (AppSettings.LOGGING) Log.d(TAG, "getMediaInfo received: " + mediaInfo.getCurrentURIMetaData());
                    if (mediaInfo.getCurrentURIMetaData() != null) {
                        // Replies whose metadata contains "NOT_IMPLEMENTED" are ignored, so the
                        // view keeps its previous metadata.
                        if (!mediaInfo.getCurrentURIMetaData().contains("NOT_IMPLEMENTED")) {
                            try {
                                String info = mediaInfo.getCurrentURIMetaData();
                                if (info != null) {
                                    String title = "";
                                    String albumArtURI = "";
                                    String artist = "";
                                    String album = "";
                                    // 10 is the length of "<dc:title>", so the substring begins
                                    // right after the opening tag.
                                    if (info.contains("<dc:title>"))
                                        title = info.substring(info.indexOf("<dc:title>") + 10, info.indexOf("</dc:title>"));
                                    // 18 is the length of "<upnp:albumArtURI>". This extraction
                                    // has its own catch, so a broken art tag only leaves
                                    // albumArtURI empty and still lets title, artist and album
                                    // through.
                                    if (info.contains("<upnp:albumArtURI>")) {
                                        try {
                                            albumArtURI = info.substring(info.indexOf("<upnp:albumArtURI>") + 18, info.indexOf("</upnp:albumArtURI>"));
                                        } catch (StringIndexOutOfBoundsException e) {
                                        }
                                    }
                                    // The tag is matched without its closing bracket so that
                                    // attributes are allowed: for <upnp:artist
                                    // role="Performer">X</upnp:artist>, skipping 12 characters
                                    // leaves ' role="Performer">X', and cutting after the first
                                    // '>' gives X.
                                    if (info.contains("<upnp:artist")) {
                                        artist = info.substring(info.indexOf("<upnp:artist") + 12, info.indexOf("</upnp:artist>"));
                                        artist = artist.substring(artist.indexOf(">") + 1);
                                    }
                                    // The pattern includes '>', so "<upnp:albumArtURI>" cannot
                                    // match here; 12 is the tag's length.
                                    if (info.contains("<upnp:album>"))
                                        album = info.substring(info.indexOf("<upnp:album>") + 12, info.indexOf("</upnp:album>"));
                                    if (AppSettings.LOGGING) Log.d(TAG, "title: " + title);
                                    if (AppSettings.LOGGING) Log.d(TAG, "albumArtURI: " + albumArtURI);
                                    control.setMetaData("RendererHandler getMediaInfo: ", albumArtURI, title, artist, album);
                                }
                            } catch (StringIndexOutOfBoundsException e) {
                                // Any other malformed tag ends the whole update, so setMetaData is
                                // not called and the view keeps its previous metadata.
                                if (AppSettings.LOGGING)
                                    Log.d(TAG, "getMediaInfo StringIndexOutOfBoundsException: " + e.getMessage());

                            }
                        }
                    }
                }
            };
            upnpService.getControlPoint().execute(getMediaInfo);
        }
    }

    /**
     * Loads CurrentURI with its DIDL metadata into the renderer. On success it starts playback and
     * marks the queue as playing; humanInput additionally brings the renderer view to the front. A
     * failure shows the device message through the view instead.
     */
    public void setAVTransportURI(final Service service, final String CurrentURI, final String MetaData, final boolean humanInput) {
        if (service != null) {
            if (AppSettings.LOGGING) Log.d(TAG, "setAVTransportURI: " + CurrentURI);
            SetAVTransportURI setAvi = new SetAVTransportURI(service, CurrentURI, MetaData) {
                @Override
                public void failure(ActionInvocation invocation,
                                    UpnpResponse operation,
                                    String defaultMsg) {
                    if (AppSettings.LOGGING) Log.d(TAG, "setAVTransportURI failure: " + defaultMsg);
                    control.showError(defaultMsg);
                }

                public void success(ActionInvocation invocation) {
                    if (AppSettings.LOGGING) Log.d(TAG, "setAVTransportURI success ");
                    // Play is issued only after the URI is accepted, because renderers generally
                    // refuse Play while no media is loaded.
                    setPlay(service);
                    if (humanInput) control.mainmenu.showRendererView();
                    control.mainmenu.queue.showPLaying(true);
                    super.success(invocation);
                }
            };

            upnpService.getControlPoint().execute(setAvi);
        }
    }
}
