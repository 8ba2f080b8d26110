/*
 * One object serves two callback interfaces, and each constructor fills the same three fields with
 * different types. applyResult casts them back to ConfigCacheClient and ConfigContainer, so it
 * works only on an instance built by the first constructor. create casts them to Context and
 * Intent, so it works only on one built by the second constructor.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class CacheTaskAdapter implements SuccessContinuation, ValueFactory {
    public final Object source;
    public final Object payload;
    public final boolean flag;

    public CacheTaskAdapter(ConfigCacheClient configCacheClient, boolean flag, ConfigContainer configContainer) {
        source = configCacheClient;
        this.flag = flag;
        payload = configContainer;
    }

    public CacheTaskAdapter(Context context, Intent intent, boolean flag) {
        this.source = context;
        this.payload = intent;
        this.flag = flag;
    }

    @Override
    public PendingTask applyResult(Object paramObject) {
        // The incoming result is cast to Void, so it can only be null.
        return ConfigCacheClient.a((ConfigCacheClient)this.source, this.flag, (ConfigContainer)this.payload, (Void)paramObject);
    }

    @Override
    public Object create(PendingTask paramTask) {
        return FcmBroadcastProcessor.a((Context) this.source, (Intent) this.payload, this.flag, paramTask);
    }

}
