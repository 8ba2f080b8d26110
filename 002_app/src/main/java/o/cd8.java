/*
 * Abstract base whose equality, hash and text all come from three calls: b(), the Config from a(),
 * and the flag from c(). By default, a() gives OUT_VARIANCE, c() gives true, and d returns this.
 */
package o;

import app.core.AbstractTypeBase;
import app.core.Config;
import app.core.EmptyHolder;

public abstract class cd8 {
    public abstract AbstractTypeBase b();

    public Config a() {
        return Config.OUT_VARIANCE;
    }

    public boolean c() {
        return true;
    }

    public cd8 d(EmptyHolder emptyHolder) {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof cd8) || c() != ((cd8) other).c() || a() != ((cd8) other).a() || !b().equals(((cd8) other).b())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = a().hashCode() * 31;
        // When ld8.m accepts b(), the hash is the Config hash times 31 plus 19. Otherwise, c()
        // being true adds 17, and false adds b()'s hash.
        if (ld8.m(b())) {
            return hashCode + 19;
        }
        return hashCode + (c() ? 17 : b().hashCode());
    }

    @Override
    public final String toString() {
        // A true c() prints "*". An INVARIANT Config prints b() alone, and any other Config prints
        // itself, a space, then b().
        if (c()) {
            return "*";
        }
        if (a() == Config.INVARIANT) {
            return b().toString();
        }
        return a() + " " + b();
    }
}
