/*
 * Reads one custom-attribute XML element into a typed holder and stores it in a map under its
 * name. parseAttributes walks the styled attribute indices, keeps the last name and the last
 * value-and-type pair it sees, then builds a ThemeAttribute and sends the value through setValue.
 * setValue chooses the target field from the stored type, so type must be set before setValue is
 * called.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class ThemeAttribute {
   public int intValue;
   public float floatValue;
   public boolean boolValue;
   public String stringValue;
   public int dimensionValue;
   public int type;
   public boolean hasAlias = false;

   public ThemeAttribute() {
   }

   /**
    * Copies only the type from the source, which must be non-null, and stores the new value
    * through setValue.
    */
   public ThemeAttribute(ThemeAttribute source, Object value) {
      source.getClass();
      this.type = source.type;
      this.setValue(value);
   }

   public static void parseAttributes(Context context, XmlResourceParser parser, HashMap map) {
      TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.CUSTOM_ATTRIBUTE);
      int indexCount = array.getIndexCount();
      String name = null;
      int type = 0;
      boolean hasAlias = false;
      Object value = null;
      // Each recognised value index overwrites both value and type, so when several value
      // attributes are present the one with the highest position in the typed array wins.
      for(int i = 0; i < indexCount; i++) {
         int index = array.getIndex(i);
         if(index == 0) {
            name = array.getString(index);
            if(name != null && name.length() > 0) {
               // Attribute names are stored with a capitalised first letter
               name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            }
         } else if(index == 10) {
            // Index 10 supplies the name exactly as written and marks it as an alias, with no
            // capitalisation.
            name = array.getString(index);
            hasAlias = true;
         } else if(index == 1) {
            value = array.getBoolean(index, false);
            type = 6;
         } else if(index == 3) {
            value = array.getColor(index, 0);
            type = 3;
         } else if(index == 2) {
            value = array.getColor(index, 0);
            type = 4;
         } else if(index == 7) {
            // kotlin.Unit 1 is DIP, so this value is scaled by display density.
            value = TypedValue.applyDimension(1, array.getDimension(index, 0.0F), context.getResources().getDisplayMetrics());
            type = 7;
         } else if(index == 4) {
            value = array.getDimension(index, 0.0F);
            type = 7;
         } else if(index == 5) {
            value = array.getFloat(index, Float.NaN);
            type = 2;
         } else if(index == 6) {
            value = array.getInteger(index, -1);
            type = 1;
         } else if(index == 9) {
            value = array.getString(index);
            type = 5;
         } else if(index == 8) {
            int resourceId = array.getResourceId(index, -1);
            // When no resource id is present, the raw integer is read instead, and -1 stays as the
            // fallback.
            if(resourceId == -1) {
               resourceId = array.getInt(index, -1);
            }

            value = resourceId;
            type = 8;
         }
      }

      // An element missing either a name or a value adds nothing to the map, but the array is
      // still recycled.
      if(name != null && value != null) {
         ThemeAttribute attribute = new ThemeAttribute();
         attribute.type = type;
         attribute.hasAlias = hasAlias;
         attribute.setValue(value);
         map.put(name, attribute);
      }

      array.recycle();
   }

   public final void setValue(Object value) {
      // The branch follows EnumValues.ordinal of the stored type; a value whose class does not
      // match the chosen field throws ClassCastException.
      switch(EnumValues.ordinal(this.type)) {
      case 0:
         this.intValue = (Integer)value;
         return;
      case 1:
         this.floatValue = (Float)value;
         return;
      case 2:
      case 3:
         this.dimensionValue = (Integer)value;
         return;
      case 4:
         this.stringValue = (String)value;
         return;
      case 5:
         this.boolValue = (Boolean)value;
         return;
      case 6:
         this.floatValue = (Float)value;
         return;
      case 7:
         this.intValue = (Integer)value;
         return;
      default:
      }
   }
}
