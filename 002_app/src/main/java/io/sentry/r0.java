/*
 * Tagged Callable whose call() either does a small piece of work or returns the held object,
 * depending on the byte. Tag 0 refreshes a cached host name, tag 5 hands out job scheduler ids
 * from a stored counter, and most other tags just return or read the single captured object.
 */
package io.sentry;

import android.content.res.AssetFileDescriptor;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.core.BuddyListSearchFragment;
import app.core.SentinelMarker;
import app.core.Preference2;
import app.core.KeyValueDao;
import app.core.JobIdAllocator;
import app.core.SwitchLambda3;
import app.core.ActionBarController;

public final class r0 implements Callable {
    public final byte a;
    public final Object b;

    public r0(Object obj, byte b) {
        this.a = b;
        this.b = obj;
    }

    @Override
    public final Object call() throws IOException {
        // Starts at 0 so a missing stored id in case 5 is treated as 0.
        int i = 0;
        switch (this.a) {
            case 0:
                t0 cache = (t0) this.b;
                try {
                    cache.e.getClass();
                    cache.b = InetAddress.getLocalHost().getCanonicalHostName();
                    cache.c = System.currentTimeMillis() + cache.a;
                } finally {
                    // The finally block clears the in-progress flag even if the lookup throws, so
                    // a later refresh can start.
                    cache.d.set(false);
                }
                break;
            case 1:
                return (Integer) ((AtomicReference) this.b).get();
            case 2:
                return (Integer) this.b;
            case 3:
                BuddyListSearchFragment buddyListSearchFragment = (BuddyListSearchFragment) this.b;
                int flags = BuddyListSearchFragment.DEFAULT_FLAGS;
                buddyListSearchFragment.updateEmptyView();
                return SentinelMarker.INSTANCE;
            case 4:
                return ((ConfigStorageClient) this.b).read();
            case 5:
                WorkDatabase workDatabase = ((JobIdAllocator) this.b).workDatabase;
                Long storedId = workDatabase.s().getLongValue("next_job_scheduler_id");
                if (storedId != null) {
                    i = (int) storedId.longValue();
                }
                // The next id wraps to 0 after Integer.MAX_VALUE instead of overflowing to a
                // negative value.
                int nextId = i == Integer.MAX_VALUE ? 0 : i + 1;
                KeyValueDao dao = workDatabase.s();
                Preference2 preference2 = new Preference2("next_job_scheduler_id", (long) nextId);
                ActionBarController.runOnDatabase(dao.database, false, true, new SwitchLambda3(dao, preference2, (byte) 27));
                // Example: stored 5 saves 6 and returns 5; stored MAX_VALUE saves 0 and returns
                // MAX_VALUE.
                if (i >= 0 && i <= Integer.MAX_VALUE) {
                    return i;
                }
                // Only a negative stored id reaches here: stored -3 first saves -2, then this
                // overwrites it with 1 and 0 is returned.
                KeyValueDao dao2 = workDatabase.s();
                Preference2 preference22 = new Preference2("next_job_scheduler_id", 1L);
                ActionBarController.runOnDatabase(dao2.database, false, true, new SwitchLambda3(dao2, preference22, (byte) 27));
                return 0;
            case 6:
                return ((RemoteConfigComponent) this.b).getDefault();
            default:
                return (AssetFileDescriptor) this.b;
        }
        return null;
    }
}
