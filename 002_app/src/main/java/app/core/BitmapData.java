/*
 * Value holder for a width, a height and an int pixel array. Its equality, hashing and text
 * compare and print the array contents rather than the array's identity.
 */
package app.core;

import java.util.Arrays;

public final class BitmapData {
    public final int height;
    public final int width;
    public final int[] bmpData;

    public BitmapData(int width, int height, int[] bmpData) {
        this.width = width;
        this.height = height;
        this.bmpData = bmpData;
    }

    @Override
    public final boolean equals(Object value) {
        if (this != value) {
            Class clazz;
            if (value != null) {
                clazz = value.getClass();
            } else {
                clazz = null;
            }
            // The class check also rejects null, whose class is taken as null here; width, then
            // height, then array contents must all match.
            if (BitmapData.class.equals(clazz) && width == ((BitmapData) value).width) {
                int height = this.height;
                BitmapData other = (BitmapData) value;
                if (height == other.height && Arrays.equals(this.bmpData, other.bmpData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((width*31)+height)*31 plus the array hash; for example, width 2
        // and height 3 give (62+3)*31 = 2015, plus the array hash.
        return Arrays.hashCode(this.bmpData) + ((this.height + (this.width * 31)) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.bmpData);
        String k = StringUtils2.concat(BuilderUtils.newBuilderIntStrings(this.width, this.height, "BitmapData(width=", ", height=", ", bmpData="), arrays, ")");
        return k;
    }
}
