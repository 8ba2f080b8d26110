/*
 * A TextView that keeps its text on one line by shrinking the text size until the text fits the
 * view's width (down to a minimum), starting again from the size last set by setTextSize.
 */
package at.jaldenor.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutofitTextView extends TextView {

	private static final float MIN_TEXT_SIZE_SP = 8;

	private float maxTextSizePx;
	private boolean fitting = false;
	private final Paint testPaint = new Paint();

	public AutofitTextView(Context context) {
		this(context, null);
	}

	public AutofitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maxTextSizePx = getTextSize();
		setSingleLine(true);
	}

	@Override
	public void setTextSize(float size) {
		setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	@Override
	public void setTextSize(int unit, float size) {
		if (!fitting) {
			maxTextSizePx = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
		}
		super.setTextSize(unit, size);
		refit(getWidth());
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		refit(getWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w != oldw) {
			refit(w);
		}
	}

	private void refit(int width) {
		int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
		if (available <= 0 || maxTextSizePx <= 0) {
			return;
		}
		String text = getText().toString();
		float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
		float size = maxTextSizePx;
		testPaint.set(getPaint());
		testPaint.setTextSize(size);
		while (size > min && testPaint.measureText(text) > available) {
			size -= 1;
			testPaint.setTextSize(size);
		}
		if (size != getTextSize()) {
			fitting = true;
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			fitting = false;
		}
	}
}
