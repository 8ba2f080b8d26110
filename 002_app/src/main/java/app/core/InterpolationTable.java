/*
 * Maps sorted float keys to int values and resamples them at new keys by linear interpolation.
 * interpolate binary-searches the current keys, so those keys must be sorted ascending. A new key
 * below or above the known range takes the first or last value instead of extrapolating. copyFrom
 * overwrites both arrays in place, while equals and hashCode compare the arrays by content.
 */
package app.core;

import java.util.Arrays;

public final class InterpolationTable {
    public final float[] keys;
    public final int[] values;

    public InterpolationTable(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Overwrites the existing arrays rather than replacing them. This table's arrays must hold at
     * least as many entries as other.values, and keys are copied only up to that count.
     */
    public final void copyFrom(InterpolationTable other) {
        int[] otherValues = other.values;
        int length = otherValues.length;
        int i = 0;
        while(i < length) {
            this.keys[i] = other.keys[i];
            this.values[i] = otherValues[i];
            ++i;
        }
    }

    public final InterpolationTable interpolate(float[] newKeys) {
        int[] newValues = new int[newKeys.length];
        for(int i = 0; i < newKeys.length; ++i) {
            float key = newKeys[i];
            float[] curKeys = keys;
            int foundIndex = Arrays.binarySearch(curKeys, key);
            boolean exactMatch = foundIndex >= 0;
            if (exactMatch) {
                newValues[i] = values[foundIndex];
            } else {
                // binarySearch returns -(insertion point) - 1 for a missing key. For keys {0, 10}
                // and key 4 it returns -2, giving an insertion point of 1.
                int insertionPoint = -(foundIndex + 1);
                if (insertionPoint == 0) {
                    newValues[i] = values[0];
                } else if (insertionPoint == curKeys.length) {
                    newValues[i] = values[values.length - 1];
                } else {
                    // The missing key lies strictly between curKeys[lowIndex] and
                    // curKeys[insertionPoint], so highKey exceeds lowKey and the division below
                    // cannot be by zero.
                    int lowIndex = insertionPoint - 1;
                    float lowKey = curKeys[lowIndex];
                    int lowValue = values[lowIndex];
                    float highKey = curKeys[insertionPoint];
                    int highValue = values[insertionPoint];
                    // Fraction of the way from the lower to the upper key. Keys 0 and 10 with key
                    // 4 give t = 0.4, passed to lerp together with the two neighbouring values.
                    float t = (key - lowKey) / (highKey - lowKey);
                    newValues[i] = CollectionUtils4.lerp(t, lowValue, highValue);
                }
            }
        }
        // The result holds newKeys itself, not a copy.
        return new InterpolationTable(newKeys, newValues);
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself, or to another InterpolationTable whose keys and values match element by
        // element.
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (InterpolationTable.class != otherClass) {
                    return false;
                }

                InterpolationTable that = (InterpolationTable) other;
                if (!(Arrays.equals(this.keys, that.keys))) {
                    return false;
                }

                if (!(Arrays.equals(this.values, that.values))) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(this.keys);
        // Built from the same two arrays that equals compares, so equal tables hash alike.
        result = result * 31 + Arrays.hashCode(this.values);
        return result;
    }
}
