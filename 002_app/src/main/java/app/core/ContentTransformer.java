/*
 * Adds a single transform operation, returning a ContentTransformer, to MutableItemList.
 */
package app.core;

import java.util.ArrayList;

public interface ContentTransformer extends MutableItemList
{
    ContentTransformer transform(AbstractTypeBase p0, ArrayList p1, AbstractTypeBase p2, kotlin.Pair p3);
}
