/*
 * Dispatches Handler messages for several unrelated owners; the mode byte fixed at construction
 * picks which type target is cast to and which what codes count. Mode 0 triggers a scheduled
 * update, and mode 1 rotates, crops and decodes camera preview frames. Mode 2 cancels a session
 * record, mode 3 completes pending messenger requests, and higher modes release or time out
 * service connection records. Modes 1 and 3 consume every message, while the others return false
 * for what codes they do not know.
 */
package app.core;

import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class MessengerHandler implements Handler.Callback {
    /**
     * Must match the target type of the chosen case, or the first message handled fails with a
     * ClassCastException.
     */
    public final byte mode;
    public final Object target;

    public MessengerHandler(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        byte mode = this.mode;
        Object target = this.target;
        switch(mode) {
        case 0:
            if (message.what == 1) {
                ((ScheduledUpdater)target).update();
                return true;
            }

            return false;
        case 1:
                DecodeWorker _decoder = (DecodeWorker) target;
            PreviewCallback _displayConfig = (PreviewCallback) _decoder.previewCallback;
            CameraSession _previewFrame = (CameraSession) _decoder.camera;
            // A decode message carries the SourceFrame in obj. The worker's current crop rectangle
            // is stored on the frame, so the point mapping further down uses the same rectangle as
            // the cropping.
            if (message.what == R.id.zxing_decode) {
                SourceFrame _input = (SourceFrame) message.obj;
                Handler _loopHandler = (Handler) _decoder.resultHandler;
                long _startTime = System.currentTimeMillis();
                Rect _crop = (Rect) _decoder.cropRect;
                _input.crop = _crop;
                RawImage _source = _input.image;
                int _sourceWidth = _source.width;
                int _sourceHeight = _source.height;
                CroppedPlanarSource _toDecode = null;
                // With no crop rectangle no decode source is built, so the frame is reported as
                // zxing_decode_failed.
                if (_crop != null) {
                    // rotate the frame so that the crop rectangle applies to upright data
                    RawImage rotated = _source;
                    int index;
                    byte[] rotatedData;
                    // Rotation 90 reads each source column from bottom to top into one output row,
                    // so a 2-wide, 3-high frame with rows ab, cd, ef becomes rows eca and fdb.
                    // That is a clockwise turn with width and height swapped, and only the first
                    // width*height bytes are used.
                    if (_input.rotation == 90) {
                        rotatedData = new byte[_sourceWidth * _sourceHeight];
                        index = 0;

                        for(int column = 0; column < _sourceWidth; ++column) {
                            for(int row = _sourceHeight - 1; row >= 0; --row) {
                                rotatedData[index] = rotated.data[row * _sourceWidth + column];
                                ++index;
                            }
                        }

                        rotated = new RawImage(rotatedData, _sourceHeight, _sourceWidth);
                    } else if (_input.rotation == 180) {
                        rotatedData = new byte[_sourceWidth * _sourceHeight];
                        index = rotatedData.length - 1;

                        for(int position = 0; position < rotatedData.length; --index) {
                            rotatedData[index] = rotated.data[position];
                            ++position;
                        }

                        rotated = new RawImage(rotatedData, _sourceWidth, _sourceHeight);
                    } else if (_input.rotation == 270) {
                        rotatedData = new byte[_sourceWidth * _sourceHeight];
                        index = rotatedData.length - 1;

                        for(int column = 0; column < _sourceWidth; ++column) {
                            for(int row = _sourceHeight - 1; row >= 0; --row) {
                                rotatedData[index] = rotated.data[row * _sourceWidth + column];
                                --index;
                            }
                        }

                        rotated = new RawImage(rotatedData, _sourceHeight, _sourceWidth);
                    }

                    // Copies the crop one row at a time, using the rotated width as stride. With
                    // left 10, top 20 and width 640, the first row starts at 10 + 20 * 640 = 12810
                    // and each next row starts 640 bytes later. The rectangle must fit inside the
                    // rotated frame, or arraycopy throws.
                    Rect cropRect = _input.crop;
                    byte[] frameData = rotated.data;
                    int cropWidth = cropRect.width();
                    int cropHeight = cropRect.height();
                    int row = cropRect.top;
                    byte[] cropped = new byte[cropWidth * cropHeight];
                    int rowStride = rotated.width;
                    index = cropRect.left + row * rowStride;

                    for(row = 0; row < cropHeight; index += rowStride) {
                        System.arraycopy(frameData, index, cropped, row * cropWidth, cropWidth);
                        ++row;
                    }

                    _toDecode = new CroppedPlanarSource(cropped, cropWidth, cropHeight, cropWidth, cropHeight);
                }

                DecodeResult _recog = null;
                if (_toDecode != null) {
                    BarcodeDecoder _multiReader = (BarcodeDecoder) _decoder.decoder;
                    ConnectionArgs _conn = _multiReader.toBitmap(_toDecode);
                    FormatReader formatReader = _multiReader.reader;
                    // Points are cleared before each decode, so the points sent below come only
                    // from this frame.
                    _multiReader.possiblePoints.clear();

                    try {
                        if (formatReader.readers == null) {
                            formatReader.setHints(null);
                        }

                        _recog = formatReader.decode(_conn);
                    } catch (Exception e) {
                        _recog = null;
                    } finally {
                        formatReader.reset();
                    }
                }

                // Success sends the result together with its frame, and failure sends only the
                // message code. Without a result handler nothing is reported.
                if (_recog != null) {
                    Log.d("d20", "Found barcode in " + (System.currentTimeMillis() - _startTime) + " ms");
                    if (_loopHandler != null) {
                        ItemHolder2 outcome = new ItemHolder2();
                        outcome.result = _recog;
                        outcome.frame = _input;
                        Message succeeded = Message.obtain(_loopHandler, R.id.zxing_decode_succeeded, outcome);
                        succeeded.setData(new Bundle());
                        succeeded.sendToTarget();
                    }
                } else if (_loopHandler != null) {
                    Message.obtain(_loopHandler, R.id.zxing_decode_failed).sendToTarget();
                }

                if (_loopHandler != null) {
                    BarcodeDecoder _reader = (BarcodeDecoder) _decoder.decoder;
                    _reader.getClass();
                    // The candidates are copied first, so later changes to the decoder's list
                    // cannot alter the message.
                    ArrayList<FloatPoint> candidates = new ArrayList(_reader.possiblePoints);
                    ArrayList<FloatPoint> transformed = new ArrayList(candidates.size());

                    // Points are in crop coordinates and are shifted by the crop's left and top. A
                    // mirrored frame flips x against the unrotated source width: with the crop at
                    // (10, 20), point (5, 7) becomes (15, 27), or (625, 27) when mirrored in a
                    // frame 640 wide.
                    for(FloatPoint point : candidates) {
                        float x = point.x * 1.0F + (float)_input.crop.left;
                        float y = point.y * 1.0F + (float)_input.crop.top;
                        float resultX = x;
                        if (_input.mirrored) {
                            resultX = (float)_sourceWidth - x;
                        }

                        transformed.add(new FloatPoint(resultX, y));
                    }

                    Message.obtain(_loopHandler, R.id.zxing_possible_result_points, transformed).sendToTarget();
                }

                // The decode path and zxing_preview_failed both end by posting the same
                // CameraPreviewTask to the camera session's handler; any other what code is
                // consumed without action.
                _previewFrame.handler.post(new CameraPreviewTask(_previewFrame, _displayConfig, (byte) 0));
            } else if (message.what == R.id.zxing_preview_failed) {
                _previewFrame.handler.post(new CameraPreviewTask(_previewFrame, _displayConfig, (byte) 0));
            }

            return true;
        case 2:
            if (message.what != 0) {
                return false;
            } else {
                SessionFactory _sessionFactory = ((SessionFactory) target);
                SessionRecord _output = (SessionRecord) message.obj;
                // Under the factory lock, the record is cancelled with code 2 only while it is
                // still the current or next one, so a record already replaced is left alone.
                synchronized (_sessionFactory.lock) {
                    if (_sessionFactory.current == _output || _sessionFactory.next == _output) {
                        _sessionFactory.cancelLocked(_output, 2);
                    }
                }

                return true;
            }
        case 3:
            // The request id travels in arg1. Level 3 is Log.DEBUG, so the text is built only when
            // debug logging is enabled for this tag.
            int requestId = message.arg1;
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                StringBuilder received = new StringBuilder(30 + String.valueOf(requestId).length());
                received.append("Received response to request: ");
                received.append(requestId);
                Log.d("MessengerIpcClient", received.toString());
            }

            MessengerConnection _clientRef = ((MessengerConnection) target);
            PendingRequest _response;
            // The id is looked up and removed under the connection's monitor, so each response
            // completes at most one request, and _awaitCompletion runs before the monitor is
            // released. An unknown id passes its text to v0.j and ends handling with true.
            synchronized (_clientRef) {
                SparseArray pending = _clientRef.pendingRequests;
                _response = (PendingRequest)pending.get(requestId);
                if (_response == null) {
                    StringBuilder unknown = new StringBuilder(39 + String.valueOf(requestId).length());
                    unknown.append("Received response for unknown request: ");
                    unknown.append(requestId);
                    io.sentry.android.core.v0.j("MessengerIpcClient", unknown.toString());
                    return true;
                }

                pending.remove(requestId);
                _clientRef._awaitCompletion();
            }

            Bundle data = message.getData();
            // An unsupported flag fails the request whatever its kind.
            if (data.getBoolean("unsupported", false)) {
                _response.fail(new WrapperException("Not supported by GmsCore", null));
                return true;
            }

            // Kind 0 accepts only a reply with ack set and completes with a null bundle. Every
            // other kind completes with the data bundle, or with Bundle.EMPTY when that is absent,
            // so those callers never receive null.
            switch(_response.kind) {
            case 0:
                if (data.getBoolean("ack", false)) {
                    _response.succeed((Bundle)null);
                } else {
                    _response.fail(new WrapperException("Invalid response to one way request", null));
                }

                return true;
            default:
                Bundle payload = data.getBundle("data");
                if (payload == null) {
                    payload = Bundle.EMPTY;
                }

                _response.succeed(payload);
                return true;
            }
        default:
                // Higher modes serve the connection supervisor: what 0 releases an idle record,
                // what 1 checks for a timeout, and any other code returns false.
                int what = message.what;
                boolean handled = true;
                if (what != 0) {
                        if (what != 1) {
                            handled = false;
                        } else {
                                ServiceSupervisor supervisor = (ServiceSupervisor) target;

                                HashMap connections = supervisor.connections;
                                synchronized (connections) {
                                    ConnectionConfig config = (ConnectionConfig) message.obj;
                                    ServiceConnectionRecord record = (ServiceConnectionRecord)supervisor.connections.get(config);
                                    // Only a record still in state 3 when the check runs counts as
                                    // timed out. The text and a fresh Exception go to v0.d, and
                                    // then the record is forced through onServiceDisconnected with
                                    // its component name, or with a fixed fallback ComponentName
                                    // when that is null.
                                    if (record != null && record.state == 3) {
                                        StringBuilder timeout = new StringBuilder(47 + String.valueOf(config).length());
                                        timeout.append("Timeout waiting for ServiceConnection callback ");
                                        timeout.append(config);
                                        io.sentry.android.core.v0.d("GmsClientSupervisor", timeout.toString(), new Exception());
                                        ComponentName name = record.componentName;
                                        if (name == null) {
                                            config.getClass();
                                            name = null;
                                        }

                                        if (name == null) {
                                            config.getClass();
                                            name = new ComponentName("com.google.android.gms", "unknown");
                                        }

                                        record.onServiceDisconnected(name);
                                    }

                                }
                            }
                } else {
                    ServiceSupervisor supervisor = (ServiceSupervisor) target;

                    synchronized (supervisor.connections) {
                        ConnectionConfig config = (ConnectionConfig) message.obj;
                        ServiceConnectionRecord record = (ServiceConnectionRecord) supervisor.connections.get(config);
                        // A record is dropped only when it has no clients. If it is still bound,
                        // it first removes queued what-1 messages for its config from the owner's
                        // handler, then unbinds and sets bound false and state 2 before leaving
                        // the map.
                        if (record != null && record.clients.isEmpty()) {
                            if (record.bound) {
                                ConnectionConfig recordConfig = record.config;
                                ServiceSupervisor owner = record.supervisor;
                                owner.handler.removeMessages(1, recordConfig);
                                owner.tracker.unbind(owner.context, record);
                                record.bound = false;
                                record.state = 2;
                            }

                            supervisor.connections.remove(config);
                        }
                    }
                }

                return handled;
        }
    }

}
