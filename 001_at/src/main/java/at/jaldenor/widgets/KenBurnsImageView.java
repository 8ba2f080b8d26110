/*
 * A picture that slowly pans and zooms without stopping. Sizes come from XML attributes: the image
 * is made larger than the frame and shifted up and left by negative margins, so that the movement
 * does not show its edges. Two 20-second animation sets then start each other in turn, so the
 * motion runs back and forth with no end. setImageResource and setImageBitmap change the picture
 * while the motion keeps running.
 */
package at.jaldenor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import at.jaldenor.upnpmonkey.R;

public class KenBurnsImageView extends LinearLayout {

	private ImageView image;
	private ScaleAnimation zoom;
	private ScaleAnimation zoomOut;

	private TranslateAnimation left;
	private TranslateAnimation right;

	private AnimationSet animSet;
	private AnimationSet animSet2;

	public KenBurnsImageView(Context context,  AttributeSet attrs) {
		super( context, attrs );
        this.init(context, attrs);
	}

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.kenburns_imageview, this, true);

        // styleable indices: 0 picture, 1 horizontal, 2 vertical
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.KenBurnsImageView);
        Drawable picture = styledAttrs.getDrawable(0);

        image = (ImageView) findViewById(R.id.image);
        image.setImageDrawable(picture);

        // The attributes are read as plain integers and treated as dp; if they are missing, 0
        // gives a zero-sized image.
        int verticalRaw = styledAttrs.getInt(2, 0);
        int horizontalRaw = styledAttrs.getInt(1, 0);
        styledAttrs.recycle();

        float vertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalRaw, getResources().getDisplayMetrics());
        float horizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalRaw, getResources().getDisplayMetrics());

        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) image.getLayoutParams());
        // Example at density 2: horizontal 100 dp is 200 px, giving width 580, leftMargin -200;
        // vertical 100 dp is 200 px, giving height 220 and topMargin -22, because the int cast
        // truncates -22.2 toward zero.
        params.width = (int) (horizontal * 2.9);
        params.height = (int) (vertical *1.1);
        params.leftMargin = (int) -horizontal;
        params.topMargin = (int) -(vertical / 9);

        image.setLayoutParams(params);

        // With no pivot given, both scales work around the image's top-left corner.
        zoom = new ScaleAnimation(1, 1.1f, 1, 1.1f);
        zoomOut = new ScaleAnimation(1.1f, 1, 1.1f, 1);

        float trans = 5;
        // At density 2, trans is 10 px, so the pan runs between (0,0) and (-10,-10).
        trans = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, trans, getResources().getDisplayMetrics());

        left = new TranslateAnimation(0, -trans, 0, -trans);
        right = new TranslateAnimation(-trans, 0, -trans, 0);

        // First leg: moves from (-trans,-trans) back to (0,0) while zooming from 1 to 1.1; the
        // duration set here applies to both children.
        animSet = new AnimationSet(false);
        animSet.addAnimation(right);
        animSet.addAnimation(zoom);
        animSet.setRepeatCount(0);
        animSet.setDuration(20000);
        // Keeps the final pan and zoom once the leg ends; each leg begins where the other one
        // stops, so the picture does not jump.
        animSet.setFillAfter(true);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // Each end starts the other set, which gives an endless 40-second loop.
                image.startAnimation(animSet2);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });

        animSet2 = new AnimationSet(false);
        animSet2.addAnimation(left);
        animSet2.addAnimation(zoomOut);
        animSet2.setRepeatCount(0);
        animSet2.setDuration(20000);
        animSet2.setFillAfter(true);
        animSet2.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet2.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                image.startAnimation(animSet);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });

        // Starts the loop during construction.
        image.startAnimation(animSet);
    }

	/**
	 * Only the content changes; the animation on the ImageView goes on.
	 */
	public void setImageResource(int id) {
		this.image.setImageResource(id);
	}

	public void setImageBitmap(Bitmap bm) {
		this.image.setImageBitmap(bm);
	}

}
