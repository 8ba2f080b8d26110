/*
 * Java side of a native screen-capture library: it hands out shared memory files that the capture
 * engine writes raw frames into, and native code compares and copies those frames into Android
 * bitmaps. A caller first calls getBuffer2, which switches to the other of two ScreenBuffer slots,
 * makes its memory file fit the new ScreenshotInfo and prepares bitmaps for the given orientation.
 * After the frame is written, calcUpdateRects compares the two slots, and copyScreenshot decodes
 * the current slot into screenBitmap and rotates it into the bitmap returned by getBitmap.
 * Orientations 1 to 3 are quarter turns drawn through a Matrix and Canvas, and bitmapChanged
 * reports size or orientation changes to callers. One lazily created instance holds all this state
 * until destroy.
 */
package com.ixnevan.teamviewerlib.screencap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.MemoryFile;

import com.ixnevan.corelib.logging.Logging;

import java.io.FileDescriptor;
import java.io.IOException;

import o.MemoryFileUtils;
import o.ScreenBuffer;
import o.ScreenshotInfo;

public class JNIScreenshotProcessor
{
    // Native Library laden
    static
    {
        // The native methods at the end of the class resolve against this library, so it must be
        // loaded before any of them runs.
        System.loadLibrary("scrproc");
    }

    // Einzige Instanz
    private static JNIScreenshotProcessor instance = null;

    // Instanz holen
    public static JNIScreenshotProcessor getInstance()
    {
        // After destroy, the next call builds a fresh instance with new empty buffers.
        if (null == instance)
        {
            instance = new JNIScreenshotProcessor();
        }

        return instance;
    }

    // Instanz loeschen
    public static void destroy()
    {
        // The field is cleared before releasing, so getInstance afterwards builds a new instance
        // instead of returning the released one.
        JNIScreenshotProcessor localInstance = instance;
        instance = null;
        if (localInstance != null)
            localInstance.releaseResources();
    }

    // Konstruktor
    // Der Konstruktor ist private, damit sichergestellt ist, dass der
    // Konstruktor immer nur zum Erzeugen einer einzigen Instanz aufgerufen
    // wird.
    private JNIScreenshotProcessor()
    {
        // Both slots start empty. A slot gets a memory file only when getBuffer2 finds it
        // incompatible with the incoming screenshot info.
        buffers[0] = new ScreenBuffer();
        buffers[1] = new ScreenBuffer();
    }

    // Resourcen freigeben
    private void releaseResources()
    {
        // Each field is nulled before its object is recycled or closed. After this, buffers is
        // null, so the released instance cannot serve frames again.
        Bitmap localScreenBitmap = this.screenBitmap;
        this.screenBitmap = null;
        if (localScreenBitmap != null)
            localScreenBitmap.recycle();

        localScreenBitmap = this.rotatedBitmap;
        this.rotatedBitmap = null;
        if (localScreenBitmap != null)
            localScreenBitmap.recycle();

        localScreenBitmap = this.outputBitmap;
        this.outputBitmap = null;
        if (localScreenBitmap != null)
            localScreenBitmap.recycle();

        ScreenBuffer[] buffers = this.buffers;
        this.buffers = null;
        if (buffers != null)
            for (int i = 0; i < buffers.length; ++i)
            {
                MemoryFile memFile = buffers[i].memoryFile;
                if (memFile != null)
                    memFile.close();
            }
    }

    // Speicherbereich, in den die Engine den naechsten Screenshot kopiert.
    public FileDescriptor getBuffer2(ScreenshotInfo newScreenshotInfo, int newOrientation)
    {
        // Swapping first turns the slot written last time into the previous frame that
        // calcUpdateRects compares against.
        this.swapBuffers();

        ScreenBuffer buffer = this.buffers[this.currentBufferIndex];

        // The slot's memory file is reused when it fits the new info. Otherwise it is closed and
        // replaced by one of newScreenshotInfo.size bytes, named after the slot index.
        if (!buffer.isCompatible(newScreenshotInfo))
        {
            // Alten Puffer freigeben
            MemoryFile oldMemFile = buffer.memoryFile;
            if (oldMemFile != null)
                oldMemFile.close();

            // Neuen Puffer erzeugen, abfragen und speichern
            try
            {
                buffer.memoryFile = new MemoryFile("tvBuf" + this.currentBufferIndex, newScreenshotInfo.size);
            } catch (IOException ex)
            {
                Logging.error("JNIScreenshotProcessor", "getBuffer(): error creating memory");
                // On failure the slot is reset to an empty ScreenBuffer, so no closed memory file
                // stays attached, and null tells the caller that no buffer is available.
                this.buffers[this.currentBufferIndex] = new ScreenBuffer();
                return null;
            }
            buffer.info = newScreenshotInfo;
            buffer.fileDescriptor = MemoryFileUtils.getFileDescriptor(buffer.memoryFile);
            if (buffer.fileDescriptor == null)
            {
                Logging.error("JNIScreenshotProcessor", "getBuffer(): filedescriptor is null");
                buffer.memoryFile.close();
                this.buffers[this.currentBufferIndex] = new ScreenBuffer();
                return null;
            }
            // This raw descriptor number is what the native copy, comparison and offset calls
            // receive as fd.
            buffer.fd = jniGetLinuxFileDescriptor(buffer.fileDescriptor);
        }

        // Dateideskriptor ermitteln
        FileDescriptor fd = buffer.fileDescriptor;
        if (fd == null)
        {
            Logging.info("JNIScreenshotProcessor", "getBuffer(): cannot get buffer");
            return null;
        }

        // An orientation change marks the bitmap as changed even when the frame size is unchanged,
        // which also makes prepareBitmap2 rebuild the rotation matrix.
        this.bitmapChanged |= newOrientation != this.orientation;
        this.orientation = newOrientation;

        // Bitmaps are sized before the descriptor is handed out, so copyScreenshot can run once
        // the frame is written. An invalid size or pixel format makes this return null.
        if (!prepareBitmap2())
        {
            return null;
        }
        return fd;
    }

    // Schreib-Puffer fuer naechsten Screenshot wechseln.
    public void swapBuffers()
    {
        // Alternates between 0 and 1; the other slot, at (index + 1) % 2, is treated as the
        // previous frame.
        this.currentBufferIndex = ((this.currentBufferIndex + 1) % 2);
    }

    /**
     * The current slot receives the next frame while the other keeps the previous frame for
     * comparison.
     */
    private ScreenBuffer[] buffers = new ScreenBuffer[2];
    private int currentBufferIndex = 0;

    // Ermittelt ob sich die Bitmap seit dem letzten Aufruf dieser Methode geaendert
    // hat.
    public final boolean consumeBitmapChanged()
    {
        // Read-and-clear, so a caller that polls it sees each change only once.
        boolean ret = this.bitmapChanged;
        this.bitmapChanged = false;
        return ret;
    }

    /**
     * Set on an orientation change or a bitmap re-creation and cleared only by
     * consumeBitmapChanged. While it is set, every prepareBitmap2 call rebuilds the rotation
     * matrix.
     */
    private boolean bitmapChanged = false;

    // Berechnet die Update-Rechtecke zwischen dem aktuellen und dem vorherigen
    // Puffer, umgerechnet auf die aktuelle Orientierung.
    public final int calcUpdateRects()
    {
        // Returns -1 when the slots are incompatible or the native arrays are missing or of the
        // wrong length. A zero or negative native result is returned as is; otherwise the result
        // is the number of rectangles. The four copy calls run only after the comparison reports
        // rectangles, and each array must hold exactly count entries.
        int count = -1;
        ScreenBuffer previous = this.buffers[((this.currentBufferIndex + 1) % 2)];
        ScreenBuffer current = this.buffers[this.currentBufferIndex];

        if (!previous.isCompatible(current)) {
            return count;
        }
        count = jniCalcUpdateRects(current.fd,
                previous.fd, current.info.width, current.info.height, current.info.rowBytes, current.info.pixelFormat, current.info.size);
        if (count <= 0)
        {
            return count;
        }

        int[] rectLeft = jniCopyUpdateRectsLeft();
        int[] rectRight = jniCopyUpdateRectsRight();
        int[] rectTop = jniCopyUpdateRectsTop();
        int[] rectBottom = jniCopyUpdateRectsBottom();
        if ((rectLeft == null) || (rectRight == null) || (rectTop == null) || (rectBottom == null) || (rectLeft.length != count) || (rectRight.length != count) || (rectTop.length != count) || (rectBottom.length != count))
        {
            return -1;
        }

        this.updateRects = new Rect[count];


        if (this.updateRects == null)
        {
            Logging.error("JNIScreenshotProcessor", "out of memory: cannot allocate memory for " + count + " rectangles");
            return -1;
        }

        // The native rectangles are in the unrotated frame, and the mirrored axes below subtract
        // from the last index (size minus one).
        final int SCREEN_WIDTH = current.info.width;
        final int SCREEN_HEIGHT = current.info.height;

        for (int i = 0; i < count; ++i)
        {
            this.updateRects[i] = new Rect();
            // Maps each rectangle into the rotated output. For orientation 2 on a 100 by 50 frame,
            // left 10, right 19, top 5, bottom 9 becomes left 80, right 89, top 40, bottom 44.
            // Orientations 1 and 3 also swap the axes, so the new horizontal range comes from the
            // vertical extents.
            switch (this.orientation)
            {
                case 1:
                    this.updateRects[i].left = rectTop[i];
                    this.updateRects[i].right = rectBottom[i];
                    this.updateRects[i].top = (SCREEN_WIDTH - 1 - rectRight[i]);
                    this.updateRects[i].bottom = (SCREEN_WIDTH - 1 - rectLeft[i]);
                    break;
                case 2:
                    this.updateRects[i].left = (SCREEN_WIDTH - 1 - rectRight[i]);
                    this.updateRects[i].right = (SCREEN_WIDTH - 1 - rectLeft[i]);
                    this.updateRects[i].top = (SCREEN_HEIGHT - 1 - rectBottom[i]);
                    this.updateRects[i].bottom = (SCREEN_HEIGHT - 1 - rectTop[i]);
                    break;
                case 3:
                    this.updateRects[i].left = (SCREEN_HEIGHT - 1 - rectBottom[i]);
                    this.updateRects[i].right = (SCREEN_HEIGHT - 1 - rectTop[i]);
                    this.updateRects[i].top = rectLeft[i];
                    this.updateRects[i].bottom = rectRight[i];
                    break;
                default:
                    this.updateRects[i].left = rectLeft[i];
                    this.updateRects[i].right = rectRight[i];
                    this.updateRects[i].top = rectTop[i];
                    this.updateRects[i].bottom = rectBottom[i];
            }
        }
        return count;
    }

    public final Rect[] getUpdateRects()
    {
        return this.updateRects;
    }

    /**
     * Holds the rectangles from the last calcUpdateRects call that passed its checks. Early
     * returns leave the earlier array in place, so read it only after a positive count.
     */
    private Rect[] updateRects = null;

    // Breite des aktuellen Screenshots abhaengig von der Orientierung.
    public final int getWidth2()
    {
        ScreenshotInfo info = this.buffers[this.currentBufferIndex].info;
        // Orientations 1 and 3 swap the sides, so a 1080 by 1920 frame at orientation 1 reports
        // width 1920. Any other orientation value gives 0.
        switch (this.orientation)
        {
            case 0:
            case 2:
                return info.width;
            case 1:
            case 3:
                return info.height;
        }
        return 0;
    }

    // Hoehe des aktuellen Screenshots abhaengig von der Orientierung.
    public final int getHeight2()
    {
        ScreenshotInfo info = this.buffers[this.currentBufferIndex].info;
        // Mirrors getWidth2: height for 0 and 2, width for 1 and 3, and 0 otherwise.
        switch (this.orientation)
        {
            case 0:
            case 2:
                return info.height;
            case 1:
            case 3:
                return info.width;
        }
        return 0;
    }

    // Kopiert den Screenshot, der von der Engine zuletzt in diese Instanz kopiert wurde, in die Bitmap.
    public final boolean copyScreenshot()
    {
        // Relies on getBuffer2 having prepared screenBitmap for this slot. On success the
        // orientation is applied, so getBitmap then returns the finished image.
        ScreenBuffer buffer = this.buffers[this.currentBufferIndex];
        boolean ret = jniCopyScreenshotDataToBitmap(buffer.fd, buffer.info.width, buffer.info.height, buffer.info.rowBytes, buffer.info.pixelFormat, buffer.info.size, screenBitmap);

        if (!ret) {
            return false;
        }
        applyOrientation();

        return true;
    }

    public final Bitmap getBitmap()
    {
        // Either screenBitmap or rotatedBitmap; both are reused across frames, so the content
        // changes on the next copyScreenshot.
        return this.outputBitmap;
    }

    public final int getOrientationOffset(int orientation, int factor, int shiftX, int shiftY, int alignment)
    {
        ScreenBuffer buffer = this.buffers[this.currentBufferIndex];
        // Passes the current slot's descriptor and format, together with the caller's arguments,
        // to native code.
        return jniGetOrientationOffset(orientation, buffer.fd, buffer.info.width, buffer.info.height, buffer.info.rowBytes, buffer.info.pixelFormat, buffer.info.size, factor, shiftX, shiftY, alignment);
    }


    // Bereitet Bitmap fuer den naechsten Screenshot vor
    private boolean prepareBitmap2()
    {
        final ScreenshotInfo screenshotInfo = this.buffers[this.currentBufferIndex].info;

        final int screenWidth = screenshotInfo.width;
        final int screenHeight = screenshotInfo.height;
        final int imageFormat = screenshotInfo.pixelFormat;
        // Frames with a side of zero or less are rejected before any allocation.
        if ((screenWidth <= 0) || (screenHeight <= 0))
        {
            Logging.error("JNIScreenshotProcessor", "prepareBitmap(): invalid screenshot size: width=" + screenWidth + ", height=" + screenHeight);
            return false;
        }

        // The existing bitmap is kept when its size and the remembered pixel format both match, so
        // no bitmap is allocated per frame.
        boolean valid = (screenBitmap != null) && (screenBitmap.getWidth() == screenWidth) && (screenBitmap.getHeight() == screenHeight) && (pixelFormat == imageFormat);

        if (!valid)
        {
            Bitmap.Config bitmapConfig;
            // Formats 1 and 2 both map to ARGB_8888 and format 4 to RGB_565. Any other format
            // leaves valid false and makes this method fail.
            switch (imageFormat)
            {
                case 1:
                case 2:
                    bitmapConfig = Bitmap.Config.ARGB_8888;
                    Logging.info("JNIScreenshotProcessor", "creating " + bitmapConfig + " bitmap width=" + screenWidth + " height=" + screenHeight + " format=" + imageFormat);
                    screenBitmap = Bitmap.createBitmap(screenWidth, screenHeight, bitmapConfig);
                    this.pixelFormat = imageFormat;
                    valid = true;
                    this.bitmapChanged = true;
                    break;
                case 4:
                    bitmapConfig = Bitmap.Config.RGB_565;
                    Logging.info("JNIScreenshotProcessor", "creating " + bitmapConfig + " bitmap width=" + screenWidth + " height=" + screenHeight);
                    screenBitmap = Bitmap.createBitmap(screenWidth, screenHeight, bitmapConfig);
                    this.pixelFormat = imageFormat;
                    valid = true;
                    this.bitmapChanged = true;
            }
            if (!valid)
            {
                Logging.error("JNIScreenshotProcessor", "unsupported pixel format " + imageFormat);
                return false;
            }
        }
        int rotatedWidth = screenWidth;
        int rotatedHeight = screenHeight;
        // The rotated target swaps its dimensions for the quarter turns 1 and 3.
        switch (this.orientation)
        {
            case 1:
            case 3:
                rotatedWidth = screenHeight;
                rotatedHeight = screenWidth;
                break;
            default:
                rotatedWidth = screenWidth;
                rotatedHeight = screenHeight;

        }

        // Also allocated for orientation 0, where applyOrientation does not use it. The canvas
        // draws into this bitmap, so it is recreated together with it.
        valid = (rotatedBitmap != null) && (rotatedBitmap.getWidth() == rotatedWidth) && (rotatedBitmap.getHeight() == rotatedHeight) && (rotatedBitmap.getConfig() == screenBitmap.getConfig());
        if (!valid)
        {
            rotatedBitmap = Bitmap.createBitmap(rotatedWidth, rotatedHeight, screenBitmap.getConfig());
            this.canvas = new Canvas(rotatedBitmap);
        }

        if (this.bitmapChanged)
        {
            updateRotationMatrix();
        }

        return true;
    }

    private void updateRotationMatrix()
    {
        // Each matrix rotates about the origin and then translates the result back into the
        // positive quadrant. For orientation 3, rotating by 90 degrees sends (x, y) to (-y, x),
        // and adding the screen height gives (height - y, x), which fits a bitmap of height by
        // width. Orientation 0 and unknown values need no matrix.
        switch (this.orientation)
        {
            case 0:
                rotationMatrix = null;
                break;
            case 1:
                this.rotationMatrix = new Matrix();
                rotationMatrix.setRotate(270.0F);
                rotationMatrix.postTranslate(0.0F, this.screenBitmap.getWidth());
                break;
            case 2:
                this.rotationMatrix = new Matrix();
                rotationMatrix.setRotate(180.0F);
                rotationMatrix.postTranslate(this.screenBitmap.getWidth(), this.screenBitmap.getHeight());
                break;
            case 3:
                this.rotationMatrix = new Matrix();
                rotationMatrix.setRotate(90.0F);
                rotationMatrix.postTranslate(this.screenBitmap.getHeight(), 0.0F);
                break;
            default:
                rotationMatrix = null;
        }
    }

    private void applyOrientation()
    {
        // Orientations 1 to 3 draw through rotationMatrix into rotatedBitmap, so canvas and the
        // matrix must already have been set by prepareBitmap2. Orientation 0 and unknown values
        // output the unrotated bitmap.
        switch (this.orientation)
        {

            case 0:
                outputBitmap = screenBitmap;
                break;
            case 1:
            case 2:
            case 3:
                canvas.drawBitmap(screenBitmap, rotationMatrix, null);
                outputBitmap = rotatedBitmap;
                break;
            default:
                Logging.warning("JNIScreenshotProcessor", "invalid screenshot orientation " + this.orientation);
                outputBitmap = screenBitmap;
        }
    }

    // Der Screenshot-Puffer, in den durch native Funktionen von Instanzen dieser Klasse geschrieben wird.
    private Bitmap screenBitmap = null;

    private Bitmap rotatedBitmap = null;

    private Bitmap outputBitmap = null;

    /**
     * Stored separately because formats 1 and 2 share one bitmap config, so the config alone
     * cannot tell them apart.
     */
    private int pixelFormat = 0;

    private Canvas canvas;

    private Matrix rotationMatrix = null;

    /**
     * Value passed to getBuffer2; 1, 2 and 3 select the 270, 180 and 90 degree matrix rotations.
     */
    private int orientation = 0;

    /**
     * Arguments in call order: current fd, previous fd, width, height, row bytes, pixel format and
     * size. Returns the number of changed rectangles.
     */
    private native int jniCalcUpdateRects(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7);

    /**
     * Takes the slot's fd, width, height, row bytes, pixel format and size, plus the target
     * bitmap. A false result makes copyScreenshot skip the rotation.
     */
    private native boolean jniCopyScreenshotDataToBitmap(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, Bitmap paramBitmap);

    private native int jniGetOrientationOffset(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8, int paramInt9, int paramInt10, int paramInt11);

    private native int jniGetLinuxFileDescriptor(FileDescriptor paramFileDescriptor);

    /**
     * Called only after jniCalcUpdateRects has reported rectangles; each of the four calls returns
     * one coordinate per rectangle.
     */
    private native int[] jniCopyUpdateRectsLeft();

    private native int[] jniCopyUpdateRectsTop();

    private native int[] jniCopyUpdateRectsRight();

    private native int[] jniCopyUpdateRectsBottom();
}
