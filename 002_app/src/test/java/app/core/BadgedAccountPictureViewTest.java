package app.core;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account picture with its status badge, drawn through its own buffer. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BadgedAccountPictureViewTest {

    @Test
    public void aPictureLaidOutAgainWithNoWidthStillDraws() {
        Application app = RuntimeEnvironment.getApplication();
        BadgedAccountPictureView picture = new BadgedAccountPictureView(app, new ImageView(app));

        picture.layout(0, 0, 48, 48);
        picture.layout(0, 0, 0, 48);
        picture.draw(new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
    }
}
