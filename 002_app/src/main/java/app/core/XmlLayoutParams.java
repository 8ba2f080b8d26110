/*
 * Holds minimum and maximum x and y bounds, a type and a resource id for one layout entry, with an
 * initially empty children list. The XML constructor reads two attribute sets from the parser's
 * current element. The first fills the bounds through LayoutSpec.resolveDimension, measured
 * against the defaults' base width or height, with their default bounds as fallbacks. The second
 * supplies type and resourceId, both 0 when absent.
 */
package app.core;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import java.util.ArrayList;

public final class XmlLayoutParams {
    public final ArrayList children = new ArrayList();
    public final LayoutSpec defaults;
    public int resourceId;
    public int type;
    public int xMax;
    public int xMin;
    public int yMax;
    public int yMin;

    public XmlLayoutParams(LayoutSpec defaults) {
        this.defaults = defaults;
    }

    public XmlLayoutParams(Resources resources, LayoutSpec defaults, XmlResourceParser parser) {
        this.defaults = defaults;
        TypedArray xmlAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), ThemeAttributeIds.toolbarAttrs);
        this.xMin = LayoutSpec.resolveDimension(xmlAttrs, 2, defaults.baseWidth, defaults.defaultXMin);
        this.yMin = LayoutSpec.resolveDimension(xmlAttrs, 1, defaults.baseHeight, defaults.defaultYMin);
        this.xMax = LayoutSpec.resolveDimension(xmlAttrs, 0, defaults.baseWidth, defaults.defaultXMax);
        this.yMax = LayoutSpec.resolveDimension(xmlAttrs, 3, defaults.baseHeight, defaults.defaultYMax);
        // Each TypedArray is recycled before the next one is obtained.
        xmlAttrs.recycle();
        TypedArray menuAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), ThemeAttributeIds.menuAttrs);
        this.type = menuAttrs.getInt(1, 0);
        this.resourceId = menuAttrs.getResourceId(0, 0);
        menuAttrs.recycle();
    }
}
