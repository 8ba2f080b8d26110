/*
 * Handles Handler messages for one BarcodeView, and mode picks which set of messages it handles.
 * Mode 0 forwards decode results and possible result points by calling onBarcodeResult and
 * onPossibleResultPoints on the view's O. Any other mode handles preview-size-ready, camera-error
 * and camera-closed messages. On the preview-size path it works out rect A from the scaling
 * strategy, rect C in view coordinates inside A, and rect D, which is C scaled into preview
 * pixels. A true return marks a message as handled.
 */
package app.core;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.journeyapps.barcodescanner.BarcodeView;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

public final class BarcodeMessageHandler implements Handler.Callback
{
    /**
     * Mode 0 takes decode messages, and any other value takes camera and preview messages.
     */
    public final byte mode;
    public final BarcodeView view;

    public BarcodeMessageHandler(BarcodeView barcodeView, byte b) {
        this.mode = b;
        this.view = barcodeView;
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        switch (this.mode) {
            case 0:
                List resultPoints;

                BarcodeView barcodeView = this.view;
                int i = message.what;

                if (i == R.id.zxing_decode_succeeded) {
                    ItemHolder2 barcodeResult = (ItemHolder2) message.obj;

                    // A result is delivered only when it is non-null, O is set and N is not 1.
                    // When N is 2, N is set to 1 and O is cleared after one delivery, so the N !=
                    // 1 check drops every later result.
                    if (barcodeResult != null && barcodeView.O != null && barcodeView.N != 1) {
                        barcodeView.O.onBarcodeResult(barcodeResult);

                        if (barcodeView.N == 2) {
                            barcodeView.N = 1;
                            barcodeView.O = null;
                            barcodeView.j();
                        }
                    }

                    // Decode messages count as handled even when nothing was forwarded.
                    return true;
                } else if (i == R.id.zxing_decode_failed) {
                    return true;
                } else if (i == R.id.zxing_possible_result_points) {
                    resultPoints = (List) message.obj;

                    if (barcodeView.O != null && barcodeView.N != 1) {
                        barcodeView.O.onPossibleResultPoints(resultPoints);
                    }

                    return true;
                }

                // Message codes that are not recognised return false.
                return false;
        }

        PreviewSize previewSize;

        BarcodeView barcodeView2 = this.view;
        ScannerEventDispatcher cameraView = barcodeView2.L;

        int i2 = message.what;
        if (i2 == R.id.zxing_prewiew_size_ready) {
            previewSize = (PreviewSize) message.obj;
            // The preview size is stored before the container is checked, so it is kept even when
            // the container size is not known yet and the message still returns true.
            barcodeView2.z = previewSize;

            PreviewSize containerSize = barcodeView2.y;

            if (containerSize != null) {
                if (previewSize != null && barcodeView2.w != null) {
                    int i3 = previewSize.width;
                    int i4 = previewSize.height;
                    int i5 = containerSize.width;
                    int i6 = containerSize.height;

                    Rect croppedAndRotatedFrame = ((PreviewScaler) barcodeView2.w.scalingStrategy).scale(previewSize, (PreviewSize) barcodeView2.w.viewfinderSize);
                    int width = croppedAndRotatedFrame.width();
                    int height = croppedAndRotatedFrame.height();

                    // When the scaled frame is empty, the rect work is skipped, but the view is
                    // still laid out again and g() is still called.
                    if (width > 0 && height > 0) {
                        barcodeView2.A = croppedAndRotatedFrame;
                        Rect rect3 = new Rect(0, 0, i5, i6);
                        Rect rect4 = barcodeView2.A;
                        // The starting rect is the overlap of the container with A.
                        Rect rect5 = new Rect(rect3);
                        rect5.intersect(rect4);
                        PreviewSize previewSize2 = barcodeView2.E;

                        if (previewSize2 != null) {
                            // When E is set, each side moves in by half the surplus, which centres
                            // an E-sized box. The max with 0 stops the rect from growing when E is
                            // larger than the overlap.
                            rect5.inset(Math.max(0, (rect5.width() - previewSize2.width) / 2),
                                    Math.max(0, (rect5.height() - previewSize2.height) / 2));
                        } else {
                            // Example with F = 0.1 and an overlap of (0,0,1080,1440): min(108,
                            // 144) = 108 gives (108,108,972,1332), which is 864 by 1224. Because
                            // it is taller than wide, it loses 180 at the top and at the bottom,
                            // leaving the square (108,288,972,1152).
                            int min = (int) Math.min(rect5.width() * barcodeView2.F, rect5.height() * barcodeView2.F);
                            rect5.inset(min, min);

                            if (rect5.height() > rect5.width()) {
                                rect5.inset(0, (rect5.height() - rect5.width()) / 2);
                            }
                        }

                        barcodeView2.C = rect5;
                        Rect rect6 = new Rect(barcodeView2.C);
                        Rect rect7 = barcodeView2.A;
                        // C is moved so that its coordinates are relative to A's top-left corner
                        // before they are scaled.
                        rect6.offset(-rect7.left, -rect7.top);

                        // Each edge is scaled by the preview size divided by A's size. With a
                        // 640x480 preview, A = (0,0,1080,1440) and the C from the example above,
                        // this gives (64,96,576,384).
                        Rect rect8 = new Rect(
                                (rect6.left * i3) / barcodeView2.A.width(),
                                (rect6.top * i4) / barcodeView2.A.height(),
                                (rect6.right * i3) / barcodeView2.A.width(),
                                (rect6.bottom * i4) / barcodeView2.A.height());
                        barcodeView2.D = rect8;

                        // A collapsed preview rect clears C and D and logs the problem instead of
                        // notifying the dispatcher.
                        if (rect8.width() <= 0 || barcodeView2.D.height() <= 0) {
                            barcodeView2.D = null;
                            barcodeView2.C = null;
                            io.sentry.android.core.v0.j("cm0", "Preview frame is too small");
                        } else {
                            cameraView.onPreviewReady();
                        }
                    }
                    barcodeView2.requestLayout();

                    barcodeView2.g();

                    return true;
                }

                // Reached when the container size is known but the preview size or w is missing,
                // and all three rects are cleared before the state error is reported.
                barcodeView2.D = null;
                barcodeView2.C = null;
                barcodeView2.A = null;
                ErrorThrower2.throwIllegalState("containerSize or previewSize is not set yet");
                return false;
            }
            return true;

        } else {

            if (i2 == R.id.zxing_camera_error) {
                Exception cameraError = (Exception) message.obj;

                // Errors are forwarded only while m is set, and c() is called before the
                // dispatcher is told.
                if (barcodeView2.m != null) {
                    barcodeView2.c();

                    cameraView.onCameraError(cameraError);

                }
            } else if (i2 == R.id.zxing_camera_closed) {
                cameraView.onCameraClosed();
            }

            // Camera error, camera closed and unrecognised codes all return false.
            return false;

        }
    }
}
