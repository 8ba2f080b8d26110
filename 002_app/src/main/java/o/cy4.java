/*
 * Supplies the system animator duration scale as a float. The first successful getWeight fetches a
 * settings-backed flow that is shared per context, stores its current value in scaleState and
 * launches a job that keeps following the flow. Later calls only read scaleState. scope must be
 * set before the first call; without it the call reports the problem and returns 0 without
 * starting a job. The other four overrides delegate to kw8 helpers or apply the given operation to
 * this.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.core.CoroutineScopeHolder2;
import app.core.FloatProvider;
import app.core.MutableScale;

public final class cy4 implements FloatProvider {
    public final Context context;
    public CoroutineScopeHolder2 scope;
    public pd7 scaleJob;
    /**
     * Starts at 1.0 and is overwritten with the current setting on the first successful getWeight.
     */
    public final MutableScale scaleState;

    public cy4(Context context) {
        this.context = context;
        this.scaleState = new MutableScale(1.0f);
    }

    @Override
    public final float getWeight() {
        // A null scaleJob means collection has not started. It stays null after the early return
        // below, so the next call retries.
        if (this.scaleJob == null) {
            Context context = this.context;
            // The settings-backed scale flow is shared per context
            r15 cache = kt8.a;
            le7 scaleFlow;
            // Locking the cache keeps two providers for the same context from building two flows.
            synchronized (cache) {
                Object cached = cache.g(context);
                if (cached == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    pg0 channel = fo3.e(-1, 6, null);
                    Handler handler = xs1.u(Looper.getMainLooper());
                    az observer = new az(channel, handler, (byte) 3);
                    p25 producer = new p25(contentResolver, uriFor, observer, channel, context, null);
                    cached = xs1.L(new ks0(producer, (byte) 7), nb0.i(), new fe7(0L, Long.MAX_VALUE),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
                    cache.m(context, cached);
                }
                scaleFlow = (le7) cached;
            }
            float floatValue = ((Number) scaleFlow.getValue()).floatValue();
            // The state is seeded before the job starts, so the first return already reflects the
            // current setting.
            scaleState.A(floatValue);
            CoroutineScopeHolder2 scope = this.scope;
            if (scope == null) {
                pl0.l("MotionDurationScale scale factor requested before recomposer loop start");
                // Returns 0 here rather than the seeded value.
                return 0.0F;
            }
            this.scaleJob = kw8.x(scope, null, null, new tj3(scaleFlow, this, null, (byte) 4), 3);
        }
        return scaleState.y();
    }

    @Override
    public final kh1 H0(kh1 context) {
        return kw8.D(this, context);
    }

    @Override
    public final Object a0(Object initial, xz2 operation) {
        // Folds this element by calling operation with the accumulated value first and this
        // provider second.
        return operation.invoke(initial, this);
    }

    @Override
    public final kh1 j0(jh1 key) {
        return kw8.z(this, key);
    }

    @Override
    public final ih1 k0(jh1 key) {
        return kw8.s(this, key);
    }
}
