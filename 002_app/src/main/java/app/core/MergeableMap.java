/*
 * Holds a FieldMap of extension fields and merges another message's extensions into it. The map is
 * copied on the first merge, so the shared FieldMap.EMPTY, or any map handed in through the public
 * field, is not changed.
 */
package app.core;

import java.util.Map;

public abstract class MergeableMap
        extends BaseRequest
        implements MessageContract {

    public FieldMap map = FieldMap.EMPTY;
    public boolean cloned;

      public final void mergeFrom(ExtensionMessage message) {
        int i;
        // The cloned flag makes the copy happen only once, and later merges write into the same
        // private copy.
        if (!cloned) {
            FieldMap map = this.map;
            this.map = map.clone();
            cloned = true;
        }

        FieldMap map2 = this.map;
        FieldMap otherMap = message.extensions;

        map2.getClass();

        // Both the indexed entries and the overflow entries of the other map are merged, the
        // indexed ones first.
        for (i = 0; i < otherMap.fields.entries.size(); map2.mergeEntry((Map.Entry) otherMap.fields.entries.get(i++)));

        for (Map.Entry entry : otherMap.fields.overflowEntries()) {
			map2.mergeEntry(entry);
		}
    }
}
