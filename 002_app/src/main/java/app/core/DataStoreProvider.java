/*
 * Supplies one shared DataStoreHolder per provider. It is created on the first map call from the
 * given Context and then returned to every later caller. Creation uses double-checked locking on
 * lock over the volatile instance field.
 */
package app.core;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DataStoreProvider implements ValueMapper {
    public final MultiWrapper multiWrapper;
    public final Function1 migrationsProducer;
    public final CoroutineScopeHolder scope;
    /**
     * Volatile so a thread reading it outside the lock sees the fully built holder.
     */
    public volatile DataStoreHolder instance;
    public final Object lock = new Object();
    public final String name;

    public DataStoreProvider(String str, MultiWrapper multiWrapper, Function1 function1, CoroutineScopeHolder coroutineScopeHolder) {
        this.name = str;
        this.multiWrapper = multiWrapper;
        this.migrationsProducer = function1;
        this.scope = coroutineScopeHolder;
    }

    @Override
    public final Object map(Object obj, GetterHolder getterHolder) {
        Context context = (Context) obj;
        // Fast path: one volatile read and no locking once the holder exists.
        DataStoreHolder instance = this.instance;
        if (instance == null) {
            synchronized (this.lock) {
                // Checked again under the lock, since another thread may have built it while this
                // one waited.
                if (this.instance == null) {
                    // The store outlives this call, so it is built from the application context
                    // and not from the caller's.
                    Context applicationContext = context.getApplicationContext();
                    MultiWrapper multiWrapper = this.multiWrapper;
                    Function1 function1 = this.migrationsProducer;
                    List migrations = (List) function1.invoke(applicationContext);
                    CoroutineScopeHolder coroutineScopeHolder = this.scope;
                    io.sentry.android.sqlite.d pathSource = new io.sentry.android.sqlite.d(applicationContext, this, (byte) 3);
                    this.instance = new DataStoreHolder(new DataStoreHolder(new DataStoreImpl(new DataStoreFiles(new io.sentry.android.replay.b0(pathSource, (byte) 9)), CollectionHelpers.singletonList(new SuspendLambdaState(migrations, null, (byte) 9)), multiWrapper, coroutineScopeHolder)));
                }
                instance = this.instance;
            }
        }
        return instance;
    }
}
