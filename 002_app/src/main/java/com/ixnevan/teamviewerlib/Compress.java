/*
 * Keeps one screen bitmap, sized and formatted for the requested colour depth, next to native
 * decoder state, and applies remote update commands to them. decodeUpdate reads each command's
 * rectangle and encoding, checks them against the bitmap bounds and hands the payload to the
 * matching native routine. The area touched is collected in dirtyRect across commands. When a
 * command carrying a rectangle count arrives, that area is padded, reported to the listener and
 * cleared. create builds the shared instance, destroy recycles the bitmap and clears it, and
 * release frees the native side.
 */
package com.ixnevan.teamviewerlib;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;

import com.ixnevan.teamviewerlib.gui.ClientStateListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Compress
{
    /**
     * Bitmap config follows the colour depth: RGB_565 for 16 bits, ARGB_8888 for anything else.
     */
    private final Bitmap m_Bitmap;

    /**
     * Union of all rectangles changed since the last listener notification; emptied after each
     * notification.
     */
    private Rect dirtyRect;
    private final int bitsPerPixel;
    private final int bitmapWidth;
    private final int bitmapHeight;

    private static Compress instance;

    private synchronized native void natInit(int width, int height, int bitsPerPixel);

    private synchronized native void natCopyRectangle(int x1, int y1, int x2, int y2, int x3, int y3);

    private synchronized native void natDecodeInt(int x1, int y1, int x2, int y2, byte[] pData);

    private synchronized native void natDecodeXor(int x1, int y1, int x2, int y2, byte[] pData);

    private synchronized native void natRelease();

    private synchronized native void natDecodeJPEG(int x1, int y1, int x2, int y2, byte[] pData);

    private synchronized native void natDecodeIntWithTable(int x1, int y1, int x2, int y2, byte[] pData, int maxPaletteEntries, byte[] palette);

    private synchronized native void natSetEncoding256Params(int x1, int y1, int x2, int y2, int nbrLines, byte[] palette);

    private synchronized native void natRleDecodeByte(byte[] pData, int line, int sameMarker);

    private synchronized native void natRleDecodeByte128(byte[] pData, int line);

    /**
     * Java fields are set before natInit so the native side is initialised only once the bitmap
     * exists; a failed bitmap allocation throws before natInit runs.
     */
    private Compress(int width, int height, int bitsPerPixel2)
    {
        bitsPerPixel = bitsPerPixel2;
        if (bitsPerPixel == 16)
        {
            m_Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        }
        else
        {
            m_Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        dirtyRect = new Rect();
        bitmapWidth = width;
        bitmapHeight = height;
        natInit(width, height, bitsPerPixel2);
    }

    /**
     * Right and bottom are exclusive, so for an 800x600 bitmap (0,0,800,600) passes and
     * (0,0,801,600) fails. Zero-size rectangles such as (5,5,5,5) are accepted.
     */
    private boolean isInsideBitmap(int left, int top, int right, int bottom)
    {
        return left >= 0 && top >= 0 && left <= right && top <= bottom && right <= bitmapWidth
            && bottom <= bitmapHeight;
    }

    /**
     * A second call only logs and then replaces the instance. If construction throws, instance is
     * not reassigned, so the caller gets the previous instance or null, and the user sees a toast
     * with the error text.
     */
    public static synchronized Compress create(int width, int height, int bitsPerPixel2)
    {
        /* Bitmap has already been initialized! */
        if (instance != null)
            Loggable.error("TV_Compress", "create() s_Instance!=null");
        try
        {
            instance = new Compress(width, height, bitsPerPixel2);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            Loggable.error("TV_Compress", "create Bitmap throwable: " + t.getMessage());
            // Uses the localized error prefix when resources are available, else a fixed English
            // text.
            Resources res = TVApplication.getInstance().getResources();
            if (res != null)
            {
                TVApplication.showMessage(res.getString(ResString.errorMessage_InternalAndroidError) + t.getMessage(),
                    null);
            }
            else
            {
                TVApplication.showMessage("Internal Android error: " + t.getMessage(), null);
            }
        }
        return instance;
    }

    /* Verarbeitet ein Update-Command. Liefert bei abgeschlossenem Update ein TVCmdUpdateReceived-Command, sonst null. */
    public final Command decodeUpdate(Command cmd, ClientStateListener listener)
    {
        IntParam nbrRects = cmd.getIntParam(CommandParam.Number);

        // A command carrying Number ends an update: the rectangles collected so far are reported
        // and a TVCmdUpdateReceived reply echoes that count.
        if (nbrRects.length > 0)
        {
            if (listener != null)
            {
                // Grows the area by 4 pixels per side, e.g. (10,10,20,20) becomes (6,6,24,24). An
                // empty (0,0,0,0) area becomes (-4,-4,4,4) and is still reported.
                dirtyRect.inset(-4, -4);
                listener.invalidateRegion(dirtyRect.left, dirtyRect.top, dirtyRect.right, dirtyRect.bottom);
                dirtyRect.setEmpty();
            }
            Command resp = new Command(CommandType.TVCmdUpdateReceived);
            resp.addParam(UpdateReceivedParam.Number, nbrRects.value);
            return resp;
        }
        else
        {
            Command resp = null;
            byte[] pData;
            Encoding enc = Encoding.fromValue(cmd.getIntField(CommandParam.Encoding).value);
            Rect updateRect = new Rect();

            DataField encodedRect = cmd.getDataField(CommandParam.Rect);
            // Without a Rect field, updateRect stays empty (0,0,0,0), which later leaves dirtyRect
            // unchanged.
            if (encodedRect.length > 0)
            {
                if (encodedRect.length != 16)
                {
                    Loggable.error("TV_Compress", "TVCmdUpdate.Rect wrong length");
                    return null;
                }

                // The rectangle is four little-endian 32-bit ints in the order left, top, right,
                // bottom.
                ByteBuffer bb = ByteBuffer.wrap((byte[]) encodedRect.value);
                bb.order(ByteOrder.LITTLE_ENDIAN);

                updateRect.left = bb.getInt();
                updateRect.top = bb.getInt();
                updateRect.right = bb.getInt();
                updateRect.bottom = bb.getInt();

                if (!isInsideBitmap(updateRect.left, updateRect.top, updateRect.right, updateRect.bottom))
                {
                    Loggable.error("TV_Compress", "TVCmdUpdate.Rect out of range");
                    return null;
                }
            }

            if (cmd.getIntParam(CommandParam.DataCached).length > 0)
            {
                Loggable.error("TV_Compress", "TVCmdUpdate invalid cache command");
                return null;
            }
            else
            {
                pData = (byte[]) cmd.getDataField(CommandParam.Data).value;

                // Only copy-rect and RLE256 may come without data; every other encoding needs a
                // payload.
                if (pData == null && enc != Encoding.EncodingCopyRect && enc != Encoding.EncodingRLE256)
                {
                    Loggable.error("TV_Compress", "TVCmdUpdate data==null");
                    return null;
                }
            }

            switch (enc)
            {
                case EncodingRLE:
                {
                    DataField def = cmd.getDataField(CommandParam.ColorsPal);
                    // Palette entry count is palette bits divided by colour depth: 64 bytes give
                    // 16 entries at 32 bpp or 32 at 16 bpp. An absent or empty palette gives 0 and
                    // selects the table-free decoder.
                    int maxPaletteEntries = def.length * 8 / bitsPerPixel;

                    // only 16 and 32 bit colour depths are supported
                    if (bitsPerPixel != 32 && bitsPerPixel != 16)
                    {
                        assert false;
                        break;
                    }

                    if (maxPaletteEntries == 0)
                    {
                        natDecodeInt(updateRect.left, updateRect.top, updateRect.right, updateRect.bottom, pData);
                    }
                    else
                    {
                        natDecodeIntWithTable(updateRect.left, updateRect.top, updateRect.right, updateRect.bottom,
                            pData, maxPaletteEntries, (byte[]) def.value);
                    }
                    break;
                }
                case EncodingRLE256:
                {
                    // Only the rectangle, the line count and the palette go to native code here;
                    // no pixel data is decoded. The count may equal the bitmap height.
                    IntField nbrLines = cmd.getIntField(CommandParam.Line);
                    DataField def = cmd.getDataField(CommandParam.ColorsPal);
                    if (nbrLines.value < 0 || nbrLines.value > bitmapHeight)
                    {
                        Loggable.error("TV_Compress", "TVCmdUpdate.Line out of range");
                        return null;
                    }
                    natSetEncoding256Params(updateRect.left, updateRect.top, updateRect.right, updateRect.bottom,
                        nbrLines.value, (byte[]) def.value);
                    break;
                }
                case EncodingJPEG:
                {
                    natDecodeJPEG(updateRect.left, updateRect.top, updateRect.right, updateRect.bottom, pData);
                    break;
                }
                case EncodingXOR_RLE_ZIP:
                {
                    natDecodeXor(updateRect.left, updateRect.top, updateRect.right, updateRect.bottom, pData);
                    break;
                }
                case EncodingCopyRect:
                {
                    // Source is a rectangle of the update's size whose top-left is (OldLeft,
                    // OldTop); it is checked separately because only the destination was checked
                    // above.
                    int orgLeft, orgTop;
                    orgLeft = cmd.getIntParam(CommandParam.OldLeft).value;
                    orgTop = cmd.getIntParam(CommandParam.OldTop).value;
                    if (!isInsideBitmap(orgLeft, orgTop, orgLeft + updateRect.width(), orgTop + updateRect.height()))
                    {
                        Loggable.error("TV_Compress", "TVCmdUpdate copy source out of range");
                        return null;
                    }
                    natCopyRectangle(orgLeft, orgTop, updateRect.left, updateRect.top, updateRect.right, updateRect.bottom);
                    Rect copyRect = new Rect(orgLeft, orgTop, orgLeft + updateRect.width(), orgTop
                        + updateRect.height());
                    // Both the source here and the destination at the end of the method are marked
                    // dirty.
                    dirtyRect.union(copyRect);
                    break;
                }
                case EncodingRLE256Line:
                {
                    IntField lineNbr = cmd.getIntField(CommandParam.Line);
                    IntField sameMarker = cmd.getIntField(CommandParam.SameMarker);

                    // Unlike the RLE256 line count, a line index must be strictly below the bitmap
                    // height.
                    if (lineNbr.value < 0 || lineNbr.value >= bitmapHeight)
                    {
                        Loggable.error("TV_Compress", "TVCmdUpdate.Line out of range");
                        return null;
                    }

                    // A SameMarker field present selects the marker-based byte decoder; otherwise
                    // the 128 variant is used.
                    if (sameMarker.length > 0)
                    {
                        natRleDecodeByte(pData, lineNbr.value, sameMarker.value);
                    }
                    else
                    {
                        natRleDecodeByte128(pData, lineNbr.value);
                    }
                    break;
                }
                default:
                    Loggable.error("TV_Compress", "encoding " + enc + " not implemented!");
            }
            // Rect.union ignores empty rectangles, so encodings that leave updateRect empty add
            // nothing. This branch always returns null.
            dirtyRect.union(updateRect);
            return resp;
        }
    }

    /**
     * Clearing instance lets create build a fresh one; natRelease is not called here and needs a
     * separate release call.
     */
    public synchronized void destroy()
    {
        if (m_Bitmap != null)
        {
            m_Bitmap.recycle();
        }
        instance = null;
    }

    public synchronized void release()
    {
        natRelease();
    }

    public Bitmap getBitmap()
    {
        return m_Bitmap;
    }

    /**
     * Runs when the class loads, so a native library is present before the constructor calls
     * natInit; which one is chosen by whether the platform is at least the FROYO API level.
     */
    static
    {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO)
        {
            System.loadLibrary("teamviewer_android8");
        }
        else
        {
            System.loadLibrary("teamviewer");
        }
    }
}
