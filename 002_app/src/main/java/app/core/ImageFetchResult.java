/*
 * Immutable result of an image fetch: the image, whether it was sampled, and its ik1 source, with
 * value-style equality, hashing and text form.
 */
package app.core;

import app.core.ik1;
import app.core.im2;

public final class ImageFetchResult implements im2 {
    public final ImageData image;
    public final boolean isSampled;
    public final ik1 dataSource;

    public ImageFetchResult(final ImageData image, final boolean isSampled, final ik1 dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ImageFetchResult)) {
                return false;
            }
            final ImageFetchResult imageFetchResult = (ImageFetchResult)o;
            // image is compared with equals, but dataSource by reference, so two results are equal
            // only when they share the same source instance.
            if (!this.image.equals(imageFetchResult.image) || this.isSampled != imageFetchResult.isSampled || this.dataSource != imageFetchResult.dataSource) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The image hash times 31 and isSampled go through combineHash, then dataSource's hash is
        // added. Results that are equal share one source instance and so get the same hash.
        return this.dataSource.hashCode() + TextJoiner.combineHash(
                this.image.hashCode() * 31, 31,
                this.isSampled
        );
    }

    @Override
    public String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
