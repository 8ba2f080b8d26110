/*
 * Builds a colour-conversion table once at class load: identity, forward and backward conversions
 * between the colour spaces in gz0.e and gz0.x, keyed by destination id shifted left six bits ORed
 * with source id.
 */
package app.core;

import app.core.gz0;

public abstract class LookupTableHolder {
    public static final SparseRangeMap TABLE;

    static {
        ColorSpace2 fromSpace = gz0.e;
        int c = fromSpace.id;
        ColorConversion identity = new ColorConversion(fromSpace, fromSpace, 1);
        int c1 = fromSpace.id;
        ColorSpace2 toSpace = gz0.x;
        // Key example: with source id 1 and destination id 2 the key is 2 << 6 | 1 = 129; ids
        // above 63 would run into the shifted part.
        int c2 = toSpace.id << 6 | c1;
        ColorConverter forward = new ColorConverter(fromSpace, toSpace, 0);
        int c3 = c1 << 6 | toSpace.id;
        ColorConverter backward = new ColorConverter(toSpace, fromSpace, 0);
        SparseRangeMap empty = Tables.EMPTY;
        SparseRangeMap a2 = new SparseRangeMap();
        a2.put(c | c << 6, (Object)identity);
        a2.put(c2, (Object)forward);
        a2.put(c3, (Object)backward);
        TABLE = a2;
    }
}
