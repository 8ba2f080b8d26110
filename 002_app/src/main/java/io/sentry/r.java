package io.sentry;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class r {
    public Boolean a;
    public w2 b;
    public Set d;
    public Boolean e;
    public Boolean f;
    public w2 c;
    public final io.sentry.internal.debugmeta.c g = new io.sentry.internal.debugmeta.c((byte) 2);
    public final io.sentry.internal.debugmeta.c h = new io.sentry.internal.debugmeta.c((byte) 1);

    public final boolean a() {
        return (this.a == null && this.b == null && this.c == null && this.d == null && this.e == null && this.f == null && ((w2) this.g.n) == null && ((w2) this.g.o_3) == null && ((Boolean) this.h.n) == null && ((Boolean) this.h.o_3) == null) ? false : true;
    }

    public final void b(Set set) {
        this.d = set == null ? null : set.isEmpty() ? Collections.emptySet() : Collections.unmodifiableSet(EnumSet.copyOf(set));
    }
}
