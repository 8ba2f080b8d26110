/*
 * Enumerates edge hint kinds, each pairing a main drawable, an optional second drawable (id 0 when
 * absent) and a start and end angle. The bitmap fields stay null until loadBitmaps decodes them,
 * and visible starts true for every constant.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixnevan.teamviewer.market.mobile.R;

public enum EdgeHint {
    Main(R.drawable.m2m_edge_hint_main, R.drawable.m2m_edge_hint_main_second, 0.0f, -180.0f),
    Right(R.drawable.m2m_edge_hint_right, 0, 0.0f, -50.0f),
    Middle(R.drawable.m2m_edge_hint_middle, R.drawable.m2m_edge_hint_middle_second, -50.0f, -130.0f),
    Left(R.drawable.m2m_edge_hint_left, 0, -130.0f, -180.0f),
    Invalid(0, 0, 0.0f, 0.0f);

    public final float endAngle;
    public Bitmap mainBitmap;
    public final int mainResId;
    public Bitmap secondBitmap;
    public final int secondResId;
    public final float startAngle;
    public boolean visible;

    EdgeHint(int mainResId, int secondResId, float startAngle, float endAngle) {
        this.mainResId = mainResId;
        this.secondResId = secondResId;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.visible = true;
    }

    /**
     * secondBitmap is decoded only for a nonzero secondResId, so Right, Left and Invalid keep it
     * null. A repeated call replaces the earlier bitmaps.
     */
    public final void loadBitmaps(Resources resources) {
        this.mainBitmap = BitmapFactory.decodeResource(resources, this.mainResId);
        if (this.secondResId != 0) {
            this.secondBitmap = BitmapFactory.decodeResource(resources, this.secondResId);
        }
    }
}
