/*
 * Holds a Context and uses it for two jobs. initialize starts one task on a short-lived background
 * thread. build wires an EmojiComponent from the context, assembling cached providers around a
 * ContextHolder. The connector provider is shared across several consumers, and the chain ends in
 * a cached ConnectionFactory.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements InitializerCallback
{
    public Context context;
    
    public EmojiInitializer(final Context context, final boolean b) {
        this.context = context;
    }
    
    public EmojiInitializer(final ContextWrapper wrapper) {
        // Keeps the application context rather than the wrapper itself.
        this.context = wrapper.getApplicationContext();
    }
    
    @Override
    public void initialize(final SharedUtils hr) {
        final NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        final LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<Runnable>();
        final TimeUnit unit = TimeUnit.SECONDS;
        // A core size of 0 and a maximum of 1 give at most one worker thread. Tasks wait in the
        // unbounded deque, and an idle thread ends after 15 seconds.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, unit, deque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task receives this initializer, the callback argument and the executor itself.
        threadPoolExecutor.execute(new io.sentry.android.core.internal.util.l(this, hr, threadPoolExecutor, (byte) 8));
    }
    
    public EmojiComponent build() {
        final Context context = this.context;
        // build needs a context. A null one, which the no-argument constructor leaves in place,
        // fails here with IllegalStateException.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        final EmojiComponent emojiComponent = new EmojiComponent();
        emojiComponent.lazyPainter = ProviderUtils.cached(CallableHelpers.DEFAULT_FACTORY);
        final ContextHolder contextHolder = new ContextHolder(context);
        emojiComponent.contextHolder = contextHolder;
        final ContactApiWrapper contactApi = new ContactApiWrapper(contextHolder, (byte) 25);
        emojiComponent.bluetoothHelper = ProviderUtils.cached(new TaggedHolder(contextHolder, contactApi, (byte) 27));
        final ContextHolder holder = emojiComponent.contextHolder;
        emojiComponent.ioHelper = new AppProvider(holder, (byte) 1);
        final Provider appProvider = ProviderUtils.cached(new AppProvider(holder, (byte) 0));
        final AppProvider ioHelper = emojiComponent.ioHelper;
        // The connector provider is cached once here and then passed into several slots of the
        // holders below.
        final Provider connector = ProviderUtils.cached(new RecentDeviceResolver(ioHelper, appProvider, (byte) 20));
        emojiComponent.connector = connector;
        final TitleDialogFactory dialogFactory = new TitleDialogFactory((byte) 7);
        final ContextHolder holder2 = emojiComponent.contextHolder;
        final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(holder2, connector, dialogFactory, (byte) 20);
        final Provider lazyPainter = emojiComponent.lazyPainter;
        final Provider bluetoothHelper = emojiComponent.bluetoothHelper;
        final BluetoothAudioHelper audioHelper = new BluetoothAudioHelper(lazyPainter, bluetoothHelper, multiTypeHolder, connector, connector);
        final io.sentry.android.core.d d = new io.sentry.android.core.d();
        d.m = holder2;
        d.n = bluetoothHelper;
        d.o_3 = connector;
        d.p = multiTypeHolder;
        d.q = lazyPainter;
        d.r = connector;
        d.s = connector;
        final SessionFactory sessionFactory = new SessionFactory(lazyPainter, connector, multiTypeHolder, connector);
        // Everything built so far feeds a cached ConnectionFactory, which is the last field set
        // before the component is returned.
        emojiComponent.serviceFactory = ProviderUtils.cached(new ConnectionFactory(audioHelper, d, sessionFactory, (byte) 0));
        return emojiComponent;
    }
    
    public EmojiInitializer() {
    }
}
