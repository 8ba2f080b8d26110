/*
 * Routes each incoming remote-screen command by numeric id. Some ids are handled inline: clipboard
 * text, cursor shape and position, input-disable and lock flags, and video codec negotiation.
 * Others are handed to the compression executor's handler or the multimedia queue and marked as
 * retained. A display-parameters command rewrites the session's resolution, monitor, scaling and
 * virtual-monitor state, then replaces the compression executor. The first time that succeeds, it
 * also announces received display data and applies the auto-lock preference. stop() tears down the
 * mouse thread and bitmaps, the executor and native compression state, the view and the multimedia
 * thread, then fires a module-stopped event.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.widget.Toast;

import com.ixnevan.remotecontrollib.compress.NativeCompress;
import com.ixnevan.remotecontrollib.rsmodules.NativeNegotiateVideoCodec;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ranges.IntRange;

public final class ScreenCommandProcessor {
	/**
	 * Replaced on every display-parameters command and null until one succeeds, after a failed
	 * creation, or after stop(). While it is null, frame commands 2, 74 and 36 are dropped with a
	 * warning.
	 */
	public CompressExecutor displayResources;
	public MouseInputHandler2 mouse;
	/**
	 * Wraps the mouse handler that cursor commands update. While it is null, the whole cursor
	 * update is skipped, but a render is still requested.
	 */
	public ValueWrapper2 cursor;
	public ClientView clientView;
	public ClientScreenModule surfaceHolder;
	public boolean displayInitialized;
	/** Cleared when the session starts the module (RemoteControlSession.start); nothing in the tree reads it. */
	public boolean stopped;
	public MultimediaManager multimediaManager;
	public int displayParams;
	/**
	 * Used for settings, sends, observers and the session id, while sessionContext is only handed
	 * to the CompressExecutor constructor.
	 */
	public final RemoteControlSession remoteSession;
	public final RemoteControlSession sessionContext;
	public final EventHub eventHub;
	public final Context application;
	public final SharedPreferences preferences;
	public final Settings settings;
	public final TvClipboard clipboard;
	public final MemoryUseManager diagnostics;
	public final SessionInputSender sessionHolder;
	/**
	 * Starts as NOT_SUPPORTED, and this class only moves it to INSTALLED or NOT_INSTALLED. So the
	 * virtual-monitor ready signal goes out at most once per instance.
	 */
	public VirtualMonitorState virtualMonitorState;

	public ScreenCommandProcessor(
			RemoteControlSession remoteSession,
			RemoteControlSession sessionContext,
			EventHub eventHub,
			Context application,
			SharedPreferences preferences,
			Settings settings,
			TvClipboard clipboard,
			MemoryUseManager diagnostics
	) {
		this.remoteSession = remoteSession;
		this.sessionContext = sessionContext;
		this.eventHub = eventHub;
		this.application = application;
		this.preferences = preferences;
		this.settings = settings;
		this.clipboard = clipboard;
		this.diagnostics = diagnostics;
		this.sessionHolder = new SessionInputSender(new ZoomController2(remoteSession));
		this.virtualMonitorState = VirtualMonitorState.NOT_SUPPORTED;
	}

	/**
	 * Returns false only for ids not listed here. Every listed id returns true, even when its
	 * target handler is null and the command is dropped.
	 */
	public final boolean processCommand(Command command) {
		switch (command.commandId) {
			case 1:
				return this.onReceiveDisplayParams(command);
			case 2:
			case 74: {
				CompressExecutor resources = this.displayResources;
				if (resources != null) {
					// The surface module is copied onto the executor before each 2/74 message is
					// posted. Case 36 below posts the same message without doing this.
					resources.screenModule = this.surfaceHolder;
					((Handler) resources.handler).obtainMessage(1, command).sendToTarget();
					// Marks that the command now belongs to the handler thread rather than being
					// consumed here.
					command.retained = true;
					return true;
				}
				Logger3.INSTANCE.warning("ClientModuleScreen", "processCommand: compress is null");
				return true;
			}
			case 11: {
				TvClipboard clipboard = this.clipboard;
				ObjectProperty text = command.getString(TextStyle.Text);
				Object value = text.value;
				int length = text.length;
				Logger3.debug("ClientModuleScreen", "received clipboard data. content length: " + length);
				// Writes only non-empty text that differs from the current clipboard text, so
				// receiving the same content again leaves the clipboard untouched.
				if (length > 0 && !ObjectUtils.areEqual(value, clipboard.readText())) {
					clipboard.setText((String) value, false);
				}
				return true;
			}
			case 12: {
				ValueWrapper2 cursor = this.cursor;
				// Each break out of this labeled block abandons only the cursor change. The render
				// request after the block still runs.
				cursorUpdate:
				{
					if (cursor != null) {
						Logger3 logger = Logger3.INSTANCE;
						MouseInputHandler2 mouse = cursor.value;
						ObjectProperty maskInfo = command.getBytes(CursorParam.MaskInfo);
						// A MaskInfo payload means a new cursor shape. Without one, only the
						// position is updated, plus a fallback bitmap if none exists yet.
						if (maskInfo.length > 0) {
							ObjectProperty maskProperty = command.getBytes(CursorParam.Mask);
							if (maskProperty.length == 0) {
								Logger3.error("Cursor", "receivedCursor: mask is missing");
								break cursorUpdate;
							}
							byte[] mask = (byte[]) maskProperty.value;
							ObjectProperty colorInfo = command.getBytes(CursorParam.ColorInfo);
							CursorImage image;
							if (colorInfo.length > 0) {
								// color cursor: bitmap info header followed by pixel data
								ByteBuffer header = ByteBuffer.wrap((byte[]) colorInfo.value);
								header.order(ByteOrder.LITTLE_ENDIAN);
								// Reads a 40-byte little-endian bitmap info header: it skips the
								// size, reads width and height, skips planes, reads the bit count,
								// and skips the last six ints.
								header.getInt();
								int cursorWidth = header.getInt();
								int cursorHeight = header.getInt();
								header.getShort();
								short bitCount = header.getShort();
								header.getInt();
								header.getInt();
								header.getInt();
								header.getInt();
								header.getInt();
								header.getInt();
								byte[] colors = (byte[]) command.getBytes(CursorParam.Color).value;
								// Only 32 and 16 are decoded below. Any other positive count
								// passes these checks and leaves the pixel array all zero, which
								// is fully transparent.
								if (bitCount != 32) {
									logger.warning("Cursor", "receivedCursor: invalid bitCount=" + (int) bitCount);
								}
								if (bitCount <= 0) {
									break cursorUpdate;
								}
								if (cursorWidth <= 0) {
									logger.warning("Cursor", "receivedCursor: invalid width=" + cursorWidth);
									break cursorUpdate;
								}
								if (cursorHeight <= 0) {
									logger.warning("Cursor", "receivedCursor: invalid height=" + cursorHeight);
									break cursorUpdate;
								}
								// The long product keeps a huge header from overflowing. For
								// example, 70000x70000 is about 4.9e9 and is rejected. For a 32x32
								// cursor at 32 bits, the color data must hold at least 4096 bytes.
								long colorPixelCount = (long) cursorWidth * cursorHeight;
								if (colors == null || colorPixelCount > Integer.MAX_VALUE || colors.length < colorPixelCount * bitCount / 8) {
									Logger3.error("Cursor", "receivedCursor: color data too short");
									break cursorUpdate;
								}
								ByteBuffer colorBuffer = ByteBuffer.wrap(colors);
								// Sets the mask row stride. For width 32 at 32 bits, wordsPerRow
								// is 1 and bytesPerRow is 4, so 32 mask bits per row. For width
								// 48, wordsPerRow is 2 and bytesPerRow is 8, so 64 bits per row,
								// with the extra bits as padding.
								int wordsPerRow = cursorWidth / bitCount + (cursorWidth % bitCount > 0 ? 1 : 0);
								int bytesPerRow = bitCount / 8 * wordsPerRow;
								// Checks that the highest mask bit used fits inside the mask. For
								// 32x32 at 32 bits, that bit is 31*4*8+31 = 1023, byte index 127,
								// so the mask needs at least 128 bytes.
								if ((bitCount == 32 || bitCount == 16)
										&& (((long) (cursorHeight - 1) * bytesPerRow * 8 + cursorWidth - 1) >> 3) >= mask.length) {
									Logger3.error("Cursor", "receivedCursor: mask too short");
									break cursorUpdate;
								}
								int[] pixels = new int[cursorWidth * cursorHeight];
								if (bitCount == 32) {
									// Color rows are consumed bottom-up: the first row in the
									// buffer fills the last output row. The mask bit index uses
									// height-row-1, so the mask is walked in the same order as the
									// colors.
									for (int row = cursorHeight - 1; -1 < row; row--) {
										int pixelIndex = row * cursorWidth;
										int column = 0;
										while (column < cursorWidth) {
											int bit = (cursorHeight - row - 1) * bytesPerRow * 8 + column;
											int blue = colorBuffer.get() & 0xff;
											int green = colorBuffer.get() & 0xff;
											int red = colorBuffer.get() & 0xff;
											int alpha = colorBuffer.get() & 0xff;
											// Mask bits are read most significant first, so column
											// 0 tests 0x80. A set bit makes the pixel transparent,
											// and a clear bit with stored alpha 0 is forced fully
											// opaque.
											if ((mask[bit >> 3] & 1 << 7 - bit % 8) != 0) {
												alpha = 0;
											} else if (alpha <= 0) {
												alpha = 255;
											}
											// Packs the four channels as ARGB, the layout
											// Bitmap.createBitmap expects for ARGB_8888.
											pixels[pixelIndex] = alpha << 24 | red << 16 | green << 8 | blue;
											pixelIndex++;
											column++;
										}
									}
								} else if (bitCount == 16) {
									for (int row = cursorHeight - 1; -1 < row; row--) {
										int pixelIndex = row * cursorWidth;
										int column = 0;
										while (column < cursorWidth) {
											int bit = (cursorHeight - row - 1) * bytesPerRow * 8 + column;
											// Reads each 16-bit pixel from two bytes, high byte
											// first. For example, packed 0xFFFF gives lowBits 31
											// (shifted to 0xF80000), middleBits 0xFC and highBits
											// 0xF8. With the mask bit clear, the pixel becomes
											// 0xFFF8FCF8.
											int packed = (colorBuffer.get() & 0xff) << 8 | colorBuffer.get() & 0xff;
											int lowBits = packed & 0x1f;
											int middleBits = packed >> 5 << 2 & 0xff;
											int highBits = packed >> 11 << 3 & 0xff;
											byte maskByte = mask[bit >> 3];
											// Same mask rule as the 32-bit path, but alpha is only
											// ever 0 or 255 because 16-bit data carries none.
											int alpha = (1 << 7 - bit % 8 & maskByte) == 0 ? 255 : 0;
											pixels[pixelIndex] = highBits | (alpha << 24 | lowBits << 19 | middleBits << 8);
											pixelIndex++;
											column++;
										}
									}
								}
								image = new CursorImage(cursorWidth, cursorHeight, pixels);
							} else {
								// monochrome cursor: AND mask followed by XOR mask
								ByteBuffer header = ByteBuffer.wrap((byte[]) maskInfo.value);
								header.order(ByteOrder.LITTLE_ENDIAN);
								header.getInt();
								int cursorWidth = header.getInt();
								int rawHeight = header.getInt();
								header.getShort();
								header.getShort();
								header.getInt();
								header.getInt();
								header.getInt();
								header.getInt();
								header.getInt();
								header.getInt();
								int cursorHeight = rawHeight / 2;
								if (cursorWidth <= 0) {
									logger.warning("Cursor", "receivedCursor: invalid width=" + cursorWidth);
									break cursorUpdate;
								}
								if (cursorHeight <= 0) {
									logger.warning("Cursor", "receivedCursor: invalid height=" + cursorHeight);
									break cursorUpdate;
								}
								// This first check covers only the first mask half. The second
								// half is checked once it is known to be used.
								if ((((long) cursorHeight * cursorWidth - 1) >> 3) >= mask.length) {
									Logger3.error("Cursor", "receivedCursor: mask too short");
									break cursorUpdate;
								}
								// maskSize is the byte length of one half. For 32x32 it is 1024
								// pixels >> 3 = 128. The second half is bytes 128..255,
								// intersected with the indices the mask really has.
								int pixelCount = cursorHeight * cursorWidth;
								int maskSize = pixelCount >> 3;
								IntRange secondMaskRange = new IntRange(maskSize, maskSize * 2 - 1);
								LinkedHashSet indices = (LinkedHashSet) kotlin.collections.CollectionsKt.intersect(new IntRange(0, mask.length - 1), secondMaskRange);
								// maskOnly stays true when the second half is absent (for example
								// a 128-byte mask gives an empty intersection) or when all its
								// bytes are 0xFF. In that case the first half alone decides each
								// pixel.
								boolean maskOnly = true;
								if (!indices.isEmpty()) {
									Iterator iterator = indices.iterator();
									while (iterator.hasNext()) {
										if ((mask[((Number) iterator.next()).intValue()] & 0xff) != 255) {
											maskOnly = false;
											break;
										}
									}
								}
								// The second half is used, so the mask must also reach byte
								// ((pixelCount-1)>>3)+maskSize. For 32x32 that is 127+128 = 255,
								// so 256 bytes are required.
								if (!maskOnly && ((long) ((pixelCount - 1) >> 3) + maskSize) >= mask.length) {
									Logger3.error("Cursor", "receivedCursor: mask too short");
									break cursorUpdate;
								}
								int[] pixels = new int[pixelCount];
								for (int row = 0; row < cursorHeight; row++) {
									// Starts at the mirrored row's first bit and advances one bit
									// per column. Unlike the color path, monochrome rows have no
									// padding.
									int bit = (cursorHeight - row - 1) * cursorWidth;
									int pixelIndex = row * cursorWidth;
									int column = 0;
									while (column < cursorWidth) {
										// -16777216 is 0xFF000000, which is opaque black. In
										// maskOnly mode, a clear bit turns it transparent.
										// Otherwise the first-half bit picks white (0xFFFFFF) or
										// black, and a set second-half bit makes the pixel
										// transparent.
										int alpha = -16777216;
										int color;
										if (maskOnly) {
											if ((mask[bit >> 3] & 1 << 7 - bit % 8) == 0) {
												alpha = 0;
											}
											color = 0;
										} else {
											int byteIndex = bit >> 3;
											byte maskByte = mask[byteIndex];
											int bitMask = 1 << 7 - bit % 8;
											color = (maskByte & bitMask) != 0 ? 16777215 : 0;
											if ((mask[byteIndex + maskSize] & bitMask) != 0) {
												alpha = 0;
											}
										}
										bit++;
										pixels[pixelIndex] = alpha | color;
										pixelIndex++;
										column++;
									}
								}
								image = new CursorImage(cursorWidth, cursorHeight, pixels);
							}
							int hotSpotX = command.getInt(CursorParam.XHotSpot).value;
							int hotSpotY = command.getInt(CursorParam.YHotSpot).value;
							int imageWidth = image.width;
							int imageHeight = image.height;
							int[] imagePixels = image.pixels;
							if (imageWidth > 0 && imageHeight > 0) {
								// The decoded bitmap is always kept as hotspotBitmap. It is shown
								// as cursorBitmap only while remote-cursor display is enabled.
								mouse.hotspotBitmap = Bitmap.createBitmap(imagePixels, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
								if (mouse.session.participantHandler.showRemoteCursor) {
									mouse.cursorBitmap = mouse.hotspotBitmap;
								}
								// The hotspot coordinates are stored in the mouse handler's
								// lastPosition point before the scale is recomputed.
								Point hotSpot = mouse.lastPosition;
								hotSpot.x = hotSpotX;
								hotSpot.y = hotSpotY;
								mouse.updateScale();
							} else {
								Logger3.error("TVMouse", "setBitmap: invalid dimension w: " + imageWidth + " h: " + imageHeight);
							}
						} else if (mouse.hotspotBitmap == null) {
							Logger3.error("Cursor", "receivedCursor(): No MaskInfo received but mouse is null");
							mouse.hotspotBitmap = BitmapFactory.decodeResource(mouse.resources, 2131231309);
							if (mouse.session.participantHandler.showRemoteCursor) {
								mouse.cursorBitmap = mouse.hotspotBitmap;
							}
							mouse.updateScale();
						}
						// Position is made relative to the virtual desktop offset set by display
						// parameters, then scaled. For example, x 1100 with offset 1000 and factor
						// 0.5 gives 50.
						if (mouse.session.participantHandler.showRemoteCursor) {
							int x = command.getInt(CursorParam.X).value;
							int y = command.getInt(CursorParam.Y).value;
							Point position = mouse.cursorPosition;
							Point offset = mouse.offset;
							int relativeX = position.x = x - offset.x;
							int relativeY = position.y = y - offset.y;
							DisplayScale scaling = mouse.scale;
							if (scaling != null) {
								float factor = scaling.value;
								position.x = (int) (relativeX * factor);
								position.y = (int) (relativeY * factor);
							}
							CallbackHolder renderRequester = mouse.inputControl;
							if (renderRequester != null) {
								renderRequester.callback.invoke();
							}
							boolean grabbing = command.getBoolean(CursorParam.Grabbing).isSet;
						}
					}
				}

				// Reached after every cursor outcome, including early breaks and a null cursor, so
				// the surface redraws whenever a surface view exists.
				ClientScreenModule screenModule = this.surfaceHolder;
				if (screenModule != null) {
					GLSurfaceView surfaceView = screenModule.view;
					if (surfaceView != null) {
						surfaceView.requestRender();
						return true;
					}
				}
				return true;
			}
			case 19: {
				// Acts only when the flag is present, and passes the inverse of the disable flag.
				BooleanProperty inputDisabled = command.getBoolean(ClientInputDisableType.ClientInputDisable);
				if (inputDisabled.isSet) {
					this.remoteSession.participantHandler.onInputDisabledChanged(!inputDisabled.value);
				}
				return true;
			}
			case 36: {
				CompressExecutor resources = this.displayResources;
				// Same hand-off as ids 2 and 74, but the executor keeps whatever screen module it
				// already has.
				if (resources != null) {
					((Handler) resources.handler).obtainMessage(1, command).sendToTarget();
					command.retained = true;
					return true;
				}
				Logger3.INSTANCE.warning("ClientModuleScreen", "processCommand: compress is null");
				return true;
			}
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 50:
			case 54:
			case 72:
			case 73: {
				MultimediaManager multimedia = this.multimediaManager;
				if (multimedia != null) {
					try {
						// On an interrupt, the exception is logged and the command is not marked
						// retained, yet the id still counts as handled.
						multimedia.commandQueue.put(command);
						command.retained = true;
						return true;
					} catch (InterruptedException e) {
						Logger3.exception("MultimediaManager", e);
						return true;
					}
				}
				return true;
			}
			case 46:
				return true;
			case 79: {
				RemoteControlSession session = this.remoteSession;
				RemoteSettings remoteSettings = session.participantHandler;
				BooleanProperty value = command.getBoolean(RemoteInfoParam.Value);
				// Each field is applied only when present, so a command carrying just one of the
				// two flags leaves the other setting unchanged.
				if (value.isSet) {
					boolean state = value.value;
					remoteSettings.remoteLockState.postValue(state);
				}
				RemoteInfo remoteInfo = session.messageRouter;
				BooleanProperty canLock = command.getBoolean(RemoteInfoParam.CanLock);
				if (canLock.isSet) {
					remoteInfo.m_autoLockEnabled = canLock.value;
				}
				return true;
			}
			case 90:
				// Only the native handle is passed on. The command is not marked retained here.
				NativeNegotiateVideoCodec.ReceivedNegotiateVideoCodec(this.remoteSession.getSessionId(), command.nativeHandle);
				return true;
			default:
				return false;
		}
	}

	/**
	 * Applies a display-parameters command in a fixed order: resolution and monitor count,
	 * virtual-monitor signal, offsets and DPI, resolution list matching, scaling factor,
	 * per-monitor native resolution, and finally executor replacement plus first-time setup.
	 * Returns false only if the virtual-monitor state has no log label.
	 */
	private boolean onReceiveDisplayParams(Command command) {
		RemoteControlSession session = this.remoteSession;
		RemoteSettings remoteSettings = session.participantHandler;
		int width = command.getInt(DisplayParam.Width).value;
		int height = command.getInt(DisplayParam.Height).value;
		int bpp = command.getInt(DisplayParam.Bpp).value;
		int maxBpp = command.getInt(DisplayParam.MaxBPP).value;
		Integer maxBppValue = maxBpp;
		// A max bpp of 0 counts as absent, so the color depth defaults to 32. For example, a max
		// bpp of 16 gives 16. The refresh rate is always 60.
		if (maxBpp == 0) {
			maxBppValue = null;
		}
		int colorDepth = 32;
		if (maxBppValue != null) {
			colorDepth = maxBppValue;
		}

		CursorState resolution = new CursorState(width, height, colorDepth, 60);
		remoteSettings.currentResolution = resolution;
		int monitors = command.getInt(DisplayParam.Monitors).value;
		int monitorCount;
		// The clamp applies to the stored count only. The raw value still bounds currentMonitor
		// below, so with monitors 0 any current monitor falls back to 0.
		if (monitors < 1) {
			Logger3.INSTANCE.warning("RemoteSettings", "received invalid monitor count: " + monitors);
			monitorCount = 1;
		} else {
			monitorCount = monitors;
		}

		// Position slots, each (-1,-1), change only when the count changes. Growing from 2 to 3
		// appends one slot, while shrinking or any other case clears the list and refills it to
		// the new count.
		if (remoteSettings.monitorCount != monitorCount) {
			remoteSettings.monitorCount = monitorCount;
			remoteSettings.multiMonitor.postValue(monitorCount > 1);
			ArrayList positions = remoteSettings.monitorPositions;
			if (positions == null) {
				remoteSettings.monitorPositions = new ArrayList<>();
				int count = remoteSettings.monitorCount;
				for (int index = 0; index < count; index++) {
					ArrayList list = remoteSettings.monitorPositions;
					if (list != null) {
						list.add(new Point(-1, -1));
					}
				}
			} else {
				int missing = remoteSettings.monitorCount - positions.size();
				if (missing > 0) {
					for (; missing > 0; missing--) {
						ArrayList list = remoteSettings.monitorPositions;
						if (list != null) {
							list.add(new Point(-1, -1));
						}
					}
				} else {
					ArrayList list = remoteSettings.monitorPositions;
					if (list != null) {
						list.clear();
					}
					int count = remoteSettings.monitorCount;
					for (int index = 0; index < count; index++) {
						ArrayList newList = remoteSettings.monitorPositions;
						if (newList != null) {
							newList.add(new Point(-1, -1));
						}
					}
				}
			}
		}

		int currentMonitor = command.getInt(DisplayParam.CurrentMonitor).value;
		if (currentMonitor < 0 || currentMonitor >= monitors) {
			Logger3.error("ClientModuleScreen", "invalid current monitor received");
			currentMonitor = 0;
		}

		BooleanProperty driverInstalled = command.getBoolean(DisplayParam.ViMoDriverInstalled);
		if (driverInstalled.isSet) {
			if (this.virtualMonitorState == VirtualMonitorState.NOT_SUPPORTED) {
				Logger3.debug("ClientModuleScreen", "Send virtual monitor ready signal.");
				CommandType commandId = CommandType.TVCmdVirtualMonitor;
				KnownStreams stream = KnownStreams.DefaultStream_Misc;
				Command readyCommand = BCommandFactory.createStreamSession(stream, commandId, stream);
				MessageField param = MessageField.CommandType;
				// The ready payload is the 16-bit value 1 in little-endian order, bytes 01 00.
				ByteBuffer buffer = ByteBuffer.allocate(2);
				buffer.order(ByteOrder.LITTLE_ENDIAN);
				buffer.putShort((short) 1);
				byte[] payload = buffer.array();
				readyCommand.setBytes(param, payload);
				this.remoteSession.send(readyCommand, true);
			}
			this.virtualMonitorState = driverInstalled.value ? VirtualMonitorState.INSTALLED : VirtualMonitorState.NOT_INSTALLED;
		}

		IntegerProperty offsetXProperty = command.getInt(DisplayParam.VDesktopOffsetX);
		// An offset that is absent (size 0) becomes 0, so the cursor position is then used
		// unshifted.
		int offsetX = offsetXProperty.size > 0 ? offsetXProperty.value : 0;
		IntegerProperty offsetYProperty = command.getInt(DisplayParam.VDesktopOffsetY);
		int offsetY = offsetYProperty.size > 0 ? offsetYProperty.value : 0;
		IntegerProperty dpiProperty = command.getInt(DisplayParam.DPIFactor);
		int dpiFactor;
		// An invalid DPI factor becomes 0. The value is stored in the settings and also becomes
		// the mouse cursor size before the scale is recomputed.
		if (dpiProperty.isValid()) {
			dpiFactor = dpiProperty.value;
		} else {
			dpiFactor = 0;
		}

		remoteSettings.dpiFactor = dpiFactor;
		MouseInputHandler2 mouse = this.mouse;
		if (mouse != null) {
			mouse.cursorSize = dpiFactor;
			mouse.updateScale();
		}

		MouseInputHandler2 offsetMouse = this.mouse;
		if (offsetMouse != null) {
			Point offset = offsetMouse.offset;
			offset.x = offsetX;
			offset.y = offsetY;
		}

		if (currentMonitor != remoteSettings.currentMonitor) {
			if (currentMonitor > remoteSettings.monitorCount) {
				Logger3.error("RemoteSettings", "current monitor is higher than monitor count - switch to primary monitory");
				remoteSettings.currentMonitor = 0;
			} else {
				remoteSettings.currentMonitor = currentMonitor;
			}
		} else {
			Logger3.INSTANCE.warning("RemoteSettings", "skipping set current monitor - no change");
		}

		boolean singleWindow = command.getBoolean(DisplayParam.IsSingleWindow).value;
		int quality = command.getInt(DisplayParam.Quality).value;
		int tileSize = command.getInt(DisplayParam.TileSize).value;
		long tileFeatures = command.getLong(DisplayParam.TileFeatures).value;
		// driverState is used only in the debug log below. It relies on the three states keeping
		// ordinals 0 to 2.
		int stateOrdinal = this.virtualMonitorState.ordinal();
		String driverState;
		if (stateOrdinal == 0) {
			driverState = "Not supported";
		} else if (stateOrdinal == 1) {
			driverState = "Not installed";
		} else if (stateOrdinal == 2) {
			driverState = "Installed";
		} else {
			Errors.noWhenBranchMatched();
			return false;
		}

		Logger3.debug("ClientModuleScreen",
				StringUtils2.startBuilder("Server display is ", width, "x", height, "x").append(bpp).append(", quali=").append(quality)
				.append(", monitors=").append(currentMonitor).append("/").append(monitors).append(", sw=").append(singleWindow)
				.append(", tileSize=").append(tileSize).append(", tileFeatures=").append(tileFeatures).append(", dpi=").append(dpiFactor)
				.append(", VirtualMonitorDriver=").append(driverState).toString());
		if (!singleWindow) {
			ObjectProperty devModes = command.getString(DisplayParam.DevModes);
			if (devModes.length > 0) {
				String modes = (String) devModes.value;
				parseDisplayResolutions(modes, remoteSettings.displayResolutions);
				EventHub.triggerEvent(EventHub.Companion.getInstance(), EventType.EVENT_RESOLUTION_CHANGE);
			}

			Iterator iterator = remoteSettings.displayResolutions.iterator();
			CursorState match;
			while (true) {
				if (!iterator.hasNext()) {
					match = null;
					break;
				}

				match = (CursorState) iterator.next();
				int modeWidth = match.width;
				// width aligned to 32 bits per row at 8 bits per pixel
				int alignedWidth = modeWidth % 4 == 0 ? modeWidth : (modeWidth * 4 + 31 & ~0x1f) / 4;
				// A mode is kept only if width (raw or aligned), height and colorDepth all match,
				// and the first such mode wins. If none matches, currentResolution keeps the value
				// built from the command.
				if (width != modeWidth && width != alignedWidth || match.height != height) {
					continue;
				}

				if (match.bitsPerPixel == colorDepth) {
					break;
				}
			}

			if (match != null) {
				remoteSettings.currentResolution = match;
			} else {
				Logger3.error("ClientModuleScreen", "got DisplayParams with no matching resolution");
			}
		} else {
			Logger3.debug("ClientModuleScreen", "Single window mode");
			// Single-window mode has no selectable resolutions, so the list is emptied under the
			// same lock the parser uses.
			synchronized (remoteSettings.displayResolutions) {
				remoteSettings.displayResolutions.clear();
			}
		}

		DisplayScale scalingFactor = remoteSettings.displayScale;
		IntegerProperty widthProperty = command.getInt(DisplayParam.Width);
		Integer serverWidth;
		if (widthProperty.isValid()) {
			serverWidth = widthProperty.value;
		} else {
			Logger3.error("ServerScalingFactor", "onReceiveDisplayParams: no width");
			serverWidth = null;
		}

		Point originalResolution;
		if (serverWidth != null) {
			int widthValue = serverWidth;
			IntegerProperty heightProperty = command.getInt(DisplayParam.Height);
			Integer serverHeight;
			if (heightProperty.isValid()) {
				serverHeight = heightProperty.value;
			} else {
				Logger3.error("ServerScalingFactor", "onReceiveDisplayParams: no height");
				serverHeight = null;
			}

			if (serverHeight != null) {
				int heightValue = serverHeight;
				IntegerProperty originalX = command.getInt(DisplayParam.OriginalResolutionX);
				IntegerProperty originalY = command.getInt(DisplayParam.OriginalResolutionY);
				float oldFactor = scalingFactor.value;
				float newFactor;
				if (originalX.isValid() && originalY.isValid()) {
					int originalWidth = originalX.value;
					int originalHeight = originalY.value;
					originalResolution = new Point(originalWidth, originalHeight);
					// The factor averages the height and width ratios. For example, server 960x540
					// with original 1920x1080 gives (0.5+0.5)/2 = 0.5. Without both original
					// values, it resets to 1.0.
					newFactor = ((float) heightValue / originalHeight + (float) widthValue / originalWidth) / 2.0F;
					scalingFactor.value = newFactor;
				} else {
					newFactor = 1.0F;
					scalingFactor.value = 1.0F;
					originalResolution = null;
				}

				// The change event fires only when the factor actually differs, and it carries
				// both the old and new values.
				if (Float.compare(newFactor, oldFactor) != 0) {
					float currentFactor = scalingFactor.value;
					EventProperties bundle = new EventProperties();
					bundle.putFloat(EventParam.EP_SCALING_FACTOR_VALUE_NEW, currentFactor);
					bundle.putFloat(EventParam.EP_SCALING_FACTOR_VALUE_OLD, oldFactor);
					EventHub.Companion.getInstance().triggerEvent(EventType.EVENT_SCALING_FACTOR_CHANGED, bundle);
				}

				Logger3.debug("ServerScalingFactor", "Scaling factor is " + scalingFactor.value);
			} else {
				originalResolution = null;
			}
		} else {
			originalResolution = null;
		}

		if (originalResolution != null) {
			// When the original size is known, it replaces the transmitted size but keeps the bit
			// depth and refresh rate.
			resolution = new CursorState(originalResolution.x, originalResolution.y, resolution.bitsPerPixel, resolution.refreshRate);
		}

		remoteSettings.nativeResolution = resolution;
		if (remoteSettings.nativeResolutions == null) {
			// The array is sized once, from the monitor count at the time. Later count changes do
			// not resize it, so the index checks below guard every access.
			remoteSettings.nativeResolutions = new CursorState[remoteSettings.monitorCount];
		}

		if (currentMonitor >= remoteSettings.monitorCount) {
			Logger3.error("RemoteSettings",
					"setNativeDisplayResolution: current monitor is higher than monitor count - switch to primary monitory");
			currentMonitor = 0;
		}

		CursorState[] nativeResolutions = remoteSettings.nativeResolutions;
		CursorState storedResolution;
		if (currentMonitor < nativeResolutions.length) {
			storedResolution = remoteSettings.nativeResolutions[currentMonitor];
		} else {
			storedResolution = null;
		}

		// A monitor's first native resolution is stored and applied. After that, only an
		// orientation flip updates it. For example, stored 1920x1080 and new 1080x1920 become
		// stored 1080x1920. Square sizes never trigger a swap.
		if (storedResolution == null) {
			CursorState[] resolutions = remoteSettings.nativeResolutions;
			if (resolutions != null) {
				if (currentMonitor < resolutions.length) {
					resolutions[currentMonitor] = resolution;
					remoteSettings.applyBestFitResolution();
				} else {
					Logger3.error("RemoteSettings", "Cannot set resolution: Monitor index " + currentMonitor + " is out of bounds.");
				}
			} else {
				Logger3.error("RemoteSettings", "Native display resolutions list is null.");
			}
		} else {
			int storedHeight = storedResolution.height;
			int storedWidth = storedResolution.width;
			int newWidth = resolution.width;
			int newHeight = resolution.height;
			// orientation changed: swap the stored dimensions
			if (newWidth > newHeight && storedWidth < storedHeight || newWidth < newHeight && storedWidth > storedHeight) {
				remoteSettings.nativeResolutions[currentMonitor] =
						new CursorState(storedHeight, storedWidth, storedResolution.bitsPerPixel, storedResolution.refreshRate);
				remoteSettings.applyBestFitResolution();
			}
		}

		Logger3.debug("ClientModuleScreen", "reset current display resources");
		// The old executor is shut down before the new one is created, so two executors never hold
		// frame work at once.
		CompressExecutor oldResources = this.displayResources;
		if (oldResources != null) {
			oldResources.shutdown();
			this.displayResources = null;
		}

		Logger3.debug("ClientModuleScreen", "creating new display resources");
		Object lock = CompressExecutor.LOCK;
		Context context = this.application;
		RemoteControlSession resourceSession = this.sessionContext;
		ParticipantIdentifier participant = session.participantManager.getOwnIdentifier();
		long handle = command.nativeHandle;
		CompressExecutor resources;
		// Creation is serialized on the executor class's shared lock and bound to this command's
		// native handle. On failure, the error goes to the log and to a long toast on the main
		// thread, and the field becomes null.
		synchronized (lock) {
			try {
				resources = new CompressExecutor(resourceSession, participant, handle);
			} catch (Throwable e) {
				String message = e.getMessage();
				Logger3.error("Compress", "create Bitmap throwable: ".concat(message == null ? "" : message));
				String errorText = context.getString(R.string.tv_errorMessage_InternalAndroidError) + e.getMessage();
				// MessageTask kind 2 (= ToastRunnable kind 2, R8-merged) as a lambda: the message as a long toast (duration 1).
				TaskExecutor.MAIN.execute(() -> Toast.makeText(context, errorText, Toast.LENGTH_LONG).show());
				resources = null;
			}
		}

		this.displayResources = resources;
		if (resources == null) {
			Logger3.error("ClientModuleScreen", "creating new display resources failed");
		} else {
			this.diagnostics.logMemoryInfo();
			// The first successful creation notifies observers of received display data and
			// applies auto-locking. Later creations only reinitialize the view.
			if (!this.displayInitialized) {
				this.displayInitialized = true;
				SessionEvent event = SessionEvent.SUCCESS_RECEIVED_DISPLAY_DATA;
				this.remoteSession.addObserver(event);
				String autoLocking = this.preferences.getString("ENABLE_AUTO_LOCKING", "default");
				Object found = null;
				Iterator iterator = AutoLockMode.entries.iterator();
				while (iterator.hasNext()) {
					Object entry = iterator.next();
					if (((AutoLockMode) entry).preferenceValue.equals(autoLocking)) {
						found = entry;
						break;
					}
				}

				// An unknown or missing preference value falls back to Automatic.
				AutoLockMode lockMode = (AutoLockMode) found;
				if (lockMode == null) {
					lockMode = AutoLockMode.Automatic;
				}

				RemoteInfo remoteInfo = this.remoteSession.messageRouter;
				boolean canLock = remoteInfo.m_autoLockEnabled;
				// If the remote screen is already locked, locking is requested unless the mode is
				// Disable. Otherwise it is requested only for Always. So Automatic locks only a
				// screen that was already locked.
				if (canLock && remoteInfo.m_screenLockState == ScreenLockState.TRUE) {
					remoteSettings.sendAutoLockWorkstation(AutoLockMode.Disable != lockMode);
				} else if (canLock) {
					remoteSettings.sendAutoLockWorkstation(AutoLockMode.Always == lockMode);
				} else {
					Logger3.debug("ClientModuleScreen", "Server does not support autolocking");
				}

				ClientView view = this.clientView;
				if (view != null) {
					view.clearWaitingState();
					return true;
				}

				Logger3.error("ClientModuleScreen", "receivedDisplayParams(): ClientView is null. Cannot set wr to false.");
				return true;
			}

			ClientView view = this.clientView;
			if (view != null) {
				view.reinit();
			} else {
				Logger3.error("ClientModuleScreen", "receivedDisplayParams(): ClientView is null. Cannot do a re-init.");
			}
		}

		return true;
	}

	/**
	 * Splits the list on ';', keeping inner empty fields, then drops trailing empty ones. For
	 * example, "a;b;;" gives a and b, and an empty string gives nothing, which empties the
	 * collection. Each remaining entry is parsed into a CursorState.
	 */
	private void parseDisplayResolutions(String modes, Collection resolutions) {
		try {
			Pattern pattern = Pattern.compile(";");
			kotlin.text.StringsKt.requireNonNegativeLimit(0);
			Matcher matcher = pattern.matcher(modes);
			List parts;
			if (!matcher.find()) {
				parts = Collections.singletonList(modes.toString());
			} else {
				ArrayList found = new ArrayList<>(10);
				int start = 0;
				do {
					found.add(modes.subSequence(start, matcher.start()).toString());
					start = matcher.end();
				} while (matcher.find());
				found.add(modes.subSequence(start, modes.length()).toString());
				parts = found;
			}

			// drop trailing empty entries
			Collection entries = Collections.EMPTY_LIST;
			if (!parts.isEmpty()) {
				ListIterator iterator = parts.listIterator(parts.size());
				while (iterator.hasPrevious()) {
					if (((String) iterator.previous()).length() != 0) {
						entries = kotlin.collections.CollectionsKt.take(parts, iterator.nextIndex() + 1);
						break;
					}
				}
			}

			String[] values = (String[]) entries.toArray(new String[0]);
			// The collection is cleared and refilled under its own lock. If a parse throws
			// ArrayIndexOutOfBoundsException, the entries added before it remain and the exception
			// is only logged.
			synchronized (resolutions) {
				resolutions.clear();
				for (String value : values) {
					CursorState resolution = new CursorState(value);
					resolutions.add(resolution);
				}
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			Logger3.debug("RemoteSettings", " parseDisplayResolution exception caught: ".concat(modes));
			Logger3.exception("RemoteSettings", e);
		}
	}

	/**
	 * Shuts the module down in dependency order. The mouse thread is stopped and joined before its
	 * bitmaps and scope are dropped, the executor is shut down before native compression is
	 * released, and the multimedia thread is interrupted and joined. The module-stopped event
	 * fires even if no part was running.
	 */
	public final void stop() {
		MouseInputHandler2 mouse = this.mouse;
		if (mouse != null) {
			Logger3.debug("TVMouse", "stop called");
			MouseUpdateThread mouseThread = mouse.mouseThread;
			if (mouseThread != null) {
				// Clearing the flag asks the update thread to end, and join then waits for it. If
				// the join is interrupted, the thread reference is kept.
				mouseThread.running = false;

				try {
					Logger3.debug("TVMouse", "join called");
					mouseThread.join();
					mouse.mouseThread = null;
					Logger3.debug("TVMouse", "join returned");
				} catch (InterruptedException e) {
					LogHelper.logError("InterruptedException in stop: ", e.getMessage(), "TVMouse");
				}

				// The input-disabled listener is unregistered only when an update thread existed.
				if (!mouse.eventHub.unregisterEventListener(mouse.inputDisabledListener)) {
					Logger3.error("TVMouse", "unregister InputDisabled event failed");
				}
			}

			mouse.clientView = null;
			mouse.inputControl = null;
			kotlinx.coroutines.CoroutineScopeKt.cancel(mouse.coroutineScope, null);
			mouse.cursorBitmap = null;
			mouse.hotspotBitmap = null;
			mouse.inputControl = null;
			this.mouse = null;
		}

		this.cursor = null;
		CompressExecutor resources = this.displayResources;
		if (resources != null) {
			resources.shutdown();
			// The native release runs while holding the executor's monitor, after its shutdown has
			// been requested.
			synchronized (resources) {
				NativeCompress.Release();
			}
			this.displayResources = null;
		}

		this.clientView = null;
		MultimediaManager multimedia = this.multimediaManager;
		if (multimedia != null) {
			Thread thread = multimedia.thread;
			Logger3.debug("MultimediaManager", "shutdown");

			try {
				thread.interrupt();
				thread.join();
			} catch (InterruptedException e) {
				LogHelper.logError("interrupted in close ", e.getMessage(), "MultimediaManager");
			}

			this.multimediaManager = null;
		}

		Logger3.debug("ClientModuleScreen", "module stopped");
		EventProperties bundle = new EventProperties();
		bundle.putEnum(EventParam.EP_RS_MODULE_TYPE, ModuleType.Screen);
		this.eventHub.triggerEvent(EventType.EVENT_RS_MODULE_STOPPED, bundle);
	}
}
