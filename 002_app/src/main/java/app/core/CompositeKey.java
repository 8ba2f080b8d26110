/*
 * Immutable key over connection arguments, a config value and a tag, whose equality compares all
 * three fields null-safely.
 */
package app.core;

import java.util.Arrays;

public final class CompositeKey {
    public final int hash;
    public final ConnectionArgs owner;
    public final Defaults3 config;
    public final String tag;

    public CompositeKey(ConnectionArgs connectionArgs, Defaults3 defaults3, String str) {
        this.owner = connectionArgs;
        this.config = defaults3;
        this.tag = str;
        // The hash is fixed at construction from the same three fields that equals compares, so
        // equal keys share it as long as those objects' hashes don't change.
        this.hash = Arrays.hashCode(new Object[]{connectionArgs, defaults3, str});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        return SharedUtils.equalsNullSafe(this.owner, compositeKey.owner) && SharedUtils.equalsNullSafe(this.config, compositeKey.config) && SharedUtils.equalsNullSafe(this.tag, compositeKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
