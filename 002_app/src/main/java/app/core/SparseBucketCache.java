package app.core;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Set;

public final class SparseBucketCache {
    public SparseArray buckets;
    public int size;
    public Set keys;

    /**
     * Disposes each pooled item's views and then empties every bucket. The buckets, keys and size
     * stay as they are.
     */
    public final void clearAll() {
        SparseArray buckets = this.buckets;
        for (int i = 0; i < buckets.size(); i++) {
            PendingLongBuffer pendingLongBuffer = (PendingLongBuffer) buckets.valueAt(i);
            ArrayList<ViewHolder5> items = (ArrayList<ViewHolder5>) pendingLongBuffer.items;
            for (ViewHolder5 viewHolder : items) {
                UiUtils3.disposePoolingViews(viewHolder.itemView);
            }
            items.clear();
        }
    }

    /**
     * Creates and stores a bucket on first request, so later calls with the same key get the same
     * instance.
     */
    public final PendingLongBuffer obtainBucket(int bucketKey) {
        SparseArray array = buckets;
        PendingLongBuffer bucket = (PendingLongBuffer) array.get(bucketKey);
        if (bucket == null) {
            bucket = new PendingLongBuffer();
            array.put(bucketKey, bucket);
        }
        return bucket;
    }
}
