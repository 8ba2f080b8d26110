/*
 * Creates views by name during layout inflation. The create methods build the app's own EditText,
 * Button, ImageView, CheckBox and TextView subclasses. createView loads any other class
 * reflectively from prefix plus name and caches its (Context, AttributeSet) constructor in a
 * static map keyed by the bare name.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.reflect.Constructor;

public class WidgetInflater {
    public static final Class[] classLoaderArgTypes = {Context.class, AttributeSet.class};
    public static final int[] onClickAttrs = {android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttrs = {android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttrs = {android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusableAttrs = {android.R.attr.screenReaderFocusable};

    public static final String[] widgetPackagePrefixes = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * The argument buffer passed to the constructor. createView does not fill it, so its two slots
     * must hold the context and the attributes before the call.
     */
    public final Object[] constructorArgs = new Object[2];
    /**
     * A static cache shared by all instances. Because it is keyed by name without prefix, the
     * first prefix that loads a name is reused for later calls with that name.
     */
    public static final ArrayMapBase constructorCache = new ArrayMapBase(0);

    public EditTextWidget createEditText(Context context, AttributeSet attrs) {
        return new EditTextWidget(context, attrs);
    }

    public ButtonWidget createButton(Context context, AttributeSet attrs) {
        return new ButtonWidget(context, attrs, R.attr.buttonStyle);
    }

    public ImageViewWidget createImageView(Context context, AttributeSet attrs) {
        return new ImageViewWidget(context, attrs);
    }

    public CheckBoxWidget createCheckBox(Context context, AttributeSet attrs) {
        return new CheckBoxWidget(context, attrs, R.attr.checkboxStyle);
    }

    public TextViewWidget createTextView(Context context, AttributeSet attrs) {
        return new TextViewWidget(context, attrs);
    }

    public final View createView(Context context, String name, String prefix) {
        Constructor constructor = (Constructor) constructorCache.get(name);
        try {
            if (constructor == null) {
                // A null prefix means the name is already fully qualified. Otherwise, for example,
                // prefix android.widget. and name Space load android.widget.Space.
                String str = prefix != null ? prefix + name : name;
                // asSubclass rejects non-View classes, and getConstructor needs a public
                // two-argument constructor. Either failure lands in the catch.
                constructor = Class.forName(str, false, context.getClassLoader()).asSubclass(View.class).getConstructor(classLoaderArgTypes);
                constructorCache.put(name, constructor);
            }
            constructor.setAccessible(true);
            Object[] objArr = this.constructorArgs;
            return (View) constructor.newInstance(objArr);
        } catch (Exception unused) {
            return null;
        }
    }
}
