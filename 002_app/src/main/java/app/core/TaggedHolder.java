/*
 * Packs two untyped slots, primary and secondary, into one object whose meaning is fixed by the
 * kind byte each constructor sets, and exposes unrelated operations that each cast those slots to
 * the types their kind expects. Kinds 8 and 28 are polynomials with coefficients stored highest
 * degree first: kind 8 adds by XOR over a GaloisField, and kind 28 uses PrimeField929 arithmetic
 * with negation mod 929. Kind 5 relays fragment lifecycle events, first up the parent chain and
 * then to its own callback records. Other kinds cover extension field writing, an exclusive file
 * lock, backend lookup from service metadata, billing queries and account id encoding. Calling a
 * method on a holder of another kind fails at the cast or on a null slot.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.navigation.NavigationView;
import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Multi-purpose holder; what {@link #primary} and {@link #secondary} hold depends on {@link #kind}.
 */
public final class TaggedHolder implements StreamPair, ProcessorFactory, EntryFilter, EnumChangeListener, InstanceProvider {
    /**
     * Set once by the constructor. coefficientAt, degree, isZeroPoly and evaluateAt treat 8 as the
     * XOR field and every other value as the mod 929 case, while toString has separate branches
     * for 8, 22 and 28.
     */
    public final byte kind;
    /**
     * First slot, for example the field of a polynomial, the lock path, the ActivityComponent of a
     * lifecycle dispatcher or the KeySelector used by prune.
     */
    public Object primary;
    /**
     * Second slot, which some methods replace after construction: lockFile stores the open
     * channel, writeFields advances the current entry and getBackendFactory caches its name map.
     */
    public Object secondary;

    public TaggedHolder(byte kind) {
        this.kind = kind;
    }

    public TaggedHolder(Object primary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = null;
    }

    public TaggedHolder(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 0 builds a sink and a source over the streams of the owner held in exchange.d, both
     * with length -1 and flag true; sink() and source() hand them back.
     */
    public TaggedHolder(io.sentry.z7 exchange) {
        this.kind = 0;
        StreamOwner owner = (StreamOwner) exchange.d;
        this.primary = new FixedLengthSink(exchange, owner.streams().sink(), -1L, true);
        this.secondary = new ExpectedLengthSource(exchange, owner.streams().source(), -1L, true);
    }

    public TaggedHolder(Animator animator) {
        this.kind = 3;
        this.primary = null;
        // The single animator is wrapped in a new AnimatorSet kept in secondary, and primary stays
        // null.
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    public TaggedHolder(LinearLayout layout, NavigationView navigationView, TextView firstText, TextView secondText) {
        // Kind 4 keeps the first text view in primary and the second in secondary.
        this.kind = 4;
        this.primary = firstText;
        this.secondary = secondText;
    }

    public TaggedHolder(ActivityComponent component) {
        this.kind = 5;
        this.primary = component;
        // Callback records live in a CopyOnWriteArrayList, so each dispatch loop walks a snapshot.
        // A record added or removed by a callback during a dispatch only counts from the next
        // dispatch.
        this.secondary = new CopyOnWriteArrayList();
    }

    public TaggedHolder(AbstractMessage message) {
        this.kind = 7;
        FieldMap extensions = message.extensions;
        // getClass() works as a null check and throws NullPointerException when the extensions map
        // is absent.
        extensions.getClass();
        Iterator iterator = ((EntrySetView) extensions.entries.entrySet()).iterator();
        // The iterator is kept in primary and the first entry is fetched ahead into secondary.
        // With no extensions, secondary stays null and writeFields writes nothing.
        this.primary = iterator;
        if (iterator.hasNext()) {
            this.secondary = (Map.Entry) iterator.next();
        }
    }

    /**
     * Kind 8 polynomial over a GaloisField. An empty array is rejected: ErrorReporter.fail() is
     * called and, should it return, throw null raises NullPointerException.
     */
    public TaggedHolder(GaloisField field, int[] coefficients) {
        this.kind = 8;
        if (coefficients.length == 0) {
            ErrorReporter.fail();
            throw null;
        } else {
            this.primary = field;
            int length = coefficients.length;
            int firstNonZero = 1;
            // Leading zero coefficients are stripped.
            if (length > 1 && coefficients[0] == 0) {
                while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                    ++firstNonZero;
                }

                if (firstNonZero == length) {
                    this.secondary = new int[]{0};
                } else {
                    int trimmedLength = length - firstNonZero;
                    this.secondary = new int[trimmedLength];
                    System.arraycopy(coefficients, firstNonZero, this.secondary, 0, trimmedLength);
                }
                return;
            }

            // Here the caller's array is stored as given, with no copy, so later writes to it
            // change this polynomial.
            this.secondary = coefficients;
        }
    }

    /**
     * Kind 22 keeps the lifecycle owner and obtains a LoaderViewModel from the store through a
     * SessionFactory, using the default scope.
     */
    public TaggedHolder(LifecycleOwner owner, ViewStore store) {
        this.kind = 22;
        this.primary = owner;
        // The getClass() calls on store and scope serve as null checks.
        store.getClass();
        DefaultScope scope = DefaultScope.INSTANCE;
        scope.getClass();
        SessionFactory factory = new SessionFactory(store, LoaderViewModel.FACTORY, scope);
        ContentValue modelClass = ClassReflection.factory.classOf(LoaderViewModel.class);
        String name = modelClass.getLabel();
        // A class without a label (local or anonymous) cannot be used as a key, so construction
        // fails here and never reaches the lookup.
        if (name == null) {
            ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            throw null;
        } else {
            // The key is the fixed prefix followed by the class label, so every holder built on
            // the same store gets the same LoaderViewModel instance back from the factory.
            this.secondary = (LoaderViewModel) factory.getViewModel(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), modelClass);
        }
    }

    public TaggedHolder(OneApiDeviceRepository repository) {
        this.kind = 29;
        this.primary = repository;
    }

    public TaggedHolder(BillingHolder billingHolder, IAccountAndroid account, TypeRelations relations) {
        // Kind 12 keeps the billing holder used by the billing queries and the account read by
        // encryptAccountId.
        this.kind = 12;
        this.primary = billingHolder;
        this.secondary = account;
    }

    /**
     * Kind 28 polynomial over PrimeField929, with the same empty-array rejection and leading-zero
     * trimming as kind 8. For example, {0,5} is stored as {5}.
     */
    public TaggedHolder(PrimeField929 field, int[] coefficients) {
        this.kind = 28;
        if (coefficients.length == 0) {
            ErrorReporter.fail();
            throw null;
        } else {
            this.primary = field;
            int length = coefficients.length;
            int firstNonZero = 1;
            // Leading zero coefficients are stripped.
            if (length > 1 && coefficients[0] == 0) {
                while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                    ++firstNonZero;
                }

                if (firstNonZero == length) {
                    this.secondary = new int[]{0};
                } else {
                    int trimmedLength = length - firstNonZero;
                    this.secondary = new int[trimmedLength];
                    System.arraycopy(coefficients, firstNonZero, this.secondary, 0, trimmedLength);
                }
                return;
            }

            this.secondary = coefficients;
        }
    }

    /**
     * Kind 17 keeps the selector that maps elements to keys and a fresh count map that prune
     * reuses on each call.
     */
    public TaggedHolder(KeySelector selector) {
        this.kind = 17;
        this.primary = selector;
        ObjectIntMap emptyMap = ObjectIntMaps.EMPTY;
        this.secondary = new ObjectIntMap();
    }

    public TaggedHolder(String path) {
        this.kind = 2;
        // The lock file name is the given path with ".lck" appended, so "cache/db" becomes
        // "cache/db.lck". secondary stays null until lockFile opens a channel.
        this.primary = path.concat(".lck");
    }

    /**
     * Kind 9 builds parallel color and stop arrays. positions must hold at least colors.size()
     * entries, or get throws IndexOutOfBoundsException, and a null element fails on unboxing.
     */
    public TaggedHolder(ArrayList colors, ArrayList positions) {
        this.kind = 9;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];

        for (int i = 0; i < size; ++i) {
            ((int[]) this.primary)[i] = (Integer) colors.get(i);
            ((float[]) this.secondary)[i] = (Float) positions.get(i);
        }
    }

    public TaggedHolder(int startColor, int endColor) {
        this.kind = 9;
        // Two colors with stops at 0 and 1.
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    public TaggedHolder(int startColor, int centerColor, int endColor) {
        this.kind = 9;
        // Three colors, with the center one placed at 0.5.
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    public TaggedHolder(JobEngine engine, JobWorkItem workItem) {
        this.kind = 15;
        // The order is reversed from the parameters: the engine goes into secondary and the work
        // item into primary.
        this.secondary = engine;
        this.primary = workItem;
    }

    public TaggedHolder(LockManager lockManager, RemoteControlApplication application) {
        this.kind = 24;
        // Null check on the lock manager before it is stored.
        lockManager.getClass();
        this.primary = lockManager;
        this.secondary = application;
        // Registration comes after both slots are set, so the dispatcher, which is given this
        // holder with tag 1, finds them filled on its first callback.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(this, (byte) 1));
    }

    public TaggedHolder(LayoutNode node, MeasurePolicy policy) {
        this.kind = 13;
        this.primary = node;
        // The policy is wrapped in a MutableState created by CommonUtils, and currentValue reads
        // it back from there.
        this.secondary = CommonUtils.createMutableState(policy);
    }

    public TaggedHolder(SharedPreferences prefs, NetworkController detector) {
        this.kind = 19;
        // Both arguments are null-checked through getClass() before they are stored.
        prefs.getClass();
        detector.getClass();
        this.primary = prefs;
        this.secondary = detector;
    }

    /**
     * Steps a position through count items, counting a wrap whenever it reaches limit. For limit 1
     * or more the position resets before passing limit, so the final check never fires and the
     * result is count / limit rounded down. Example with count 5 and limit 2: positions 1, 2
     * (wrap), 1, 2 (wrap), 1, and the final 2 is not above 2, giving 2. For limit 0 or less, every
     * item and the final check wrap, giving count + 1.
     */
    public static int countWraps(int count, int limit) {
        int wraps = 0;
        int position = 0;

        for (int i = 0; i < count; ++i) {
            ++position;
            if (position == limit) {
                ++wraps;
                position = 0;
            } else if (position > limit) {
                ++wraps;
                position = 1;
            }
        }

        ++position;
        if (position > limit) {
            ++wraps;
        }

        return wraps;
    }

    public static TaggedHolder bind(View view) {
        // The text view is searched for recursively under view. If it is found, view itself must
        // be a LinearLayout or the cast throws.
        TextView computerName = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.pl_computer_name);
        if (computerName != null) {
            LinearLayout root = (LinearLayout) view;
            // The result is a kind 21 holder with the root layout in primary and the name view in
            // secondary.
            return new TaggedHolder(root, computerName, (byte) 21);
        } else {
            // failWithMessage receives the resource name of the missing id, and null is returned
            // if that call comes back.
            ErrorReporter.failWithMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pl_computer_name)));
            return null;
        }
    }

    @Override
    public ByteSink sink() {
        // Returns the sink created by the exchange constructor; for any other kind the cast fails.
        return (FixedLengthSink) this.primary;
    }

    @Override
    public ByteSource source() {
        // Returns the source created by the exchange constructor.
        return (ExpectedLengthSource) this.secondary;
    }

    /**
     * Removes every element after the seventh one that shares the same key.
     */
    @Override
    public void prune(LinkedEntrySet set) {
        ObjectIntMap counts = (ObjectIntMap) this.secondary;
        // The counts are cleared first, so the limit applies within one call and earlier calls
        // leave no trace.
        counts.clear();
        Preset storage = (Preset) set.storage;
        Object[] elements = storage.elements;
        long[] links = storage.links;
        int index = storage.head;

        // Integer.MAX_VALUE marks the end of the linked order that starts at storage.head.
        while (index != Integer.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word. It is read before set.remove,
            // so removing the current element does not lose the rest of the walk.
            int next = (int) ((links[index] >> 31) & 2147483647L);
            Object element = elements[index];
            Object key = ((KeySelector) this.primary).keyOf(element);
            // A negative slot means the key has not been seen yet in this pass, so its count
            // starts at 0.
            int slot = counts.indexOf(key);
            int count;
            if (slot >= 0) {
                count = counts.values[slot];
            } else {
                count = 0;
            }
            // Counting follows list order. With eight elements sharing a key, the first seven
            // raise the count to 7, the eighth is removed, and the count stays at 7 for any later
            // ones.
            if (count == 7) {
                set.remove(element);
            } else {
                ++count;
                counts.putValue(count, key);
            }
            index = next;
        }

    }

    @Override
    public TextProcessor createProcessor(AnnotatedText text) {
        // Null check on the text.
        text.getClass();
        ClassLoaderAdapter adapter = (ClassLoaderAdapter) this.primary;
        ProcessorRegistry registry = (ProcessorRegistry) this.secondary;
        ((ProcessorOptions) registry.settings().options).getClass();
        // Looks up a class matching the text through the adapter, using
        // ReleaseVersion.FIRST_VERSION. When there is no match, no processor is created and the
        // caller gets null.
        ClassMatch match = UiUtils2.findClassByName(adapter, text, ReleaseVersion.FIRST_VERSION);
        if (match == null) {
            return null;
        } else {
            KeyMapper.normalize(match.key).equals(text);
            // The registry builds the processor from the matched class.
            return registry.create(match);
        }
    }

    @Override
    public Object get() {
        // Each call builds a new BackendFactoryCache from the holder's context and the container
        // produced by the wrapper; nothing is cached between calls.
        Context context = (Context) ((ContextHolder) this.primary).context;
        Object container = ((ContactApiWrapper) this.secondary).get();
        return new BackendFactoryCache(context, (ContainerHolder) container);
    }

    @Override
    public void onStateChanged(Enum state, FragmentContainerFragment fragment) {
        ConnectAction action = (ConnectAction) state;
        MainActivity activity = (MainActivity) this.primary;
        // Only the Connect action reaching an EventSink2 fragment gets further, and only while the
        // view model exists and is not visible.
        if (ConnectAction.Connect == action && fragment instanceof EventSink2) {
            IMainActivityViewModel model = activity.mainViewModel;
            if (model != null) {
                MainActivityViewModel viewModel = (MainActivityViewModel) model;
                if (!viewModel.isVisible) {
                    // isActive is cleared before the fragment receives the secondary slot as its
                    // event.
                    viewModel.isActive = false;
                    ((EventSink2) fragment).onEvent(this.secondary);
                    // The view model is read again after onEvent and null-checked once more before
                    // its session fields are reset.
                    IMainActivityViewModel currentModel = activity.mainViewModel;
                    if (currentModel != null) {
                        MainActivityViewModel current = (MainActivityViewModel) currentModel;
                        // The chained assignment sets currentSessionId to 0, and the same boxed
                        // zero then goes into pendingSessionId, while accountName is emptied.
                        Long zero = current.currentSessionId = 0L;
                        current.isActive = false;
                        current.accountName = "";
                        current.pendingSessionId = zero;
                    }

                    // pendingConnect is cleared whether or not a view model was still present to
                    // reset.
                    activity.pendingConnect = false;
                }
            }
        }

    }

    /**
     * Coefficients are stored highest degree first, so degree d is at index length - 1 - d. For
     * {3,0,1}, degree 0 gives 1 and degree 2 gives 3. A degree above degree() or below zero throws
     * ArrayIndexOutOfBoundsException.
     */
    public int coefficientAt(int degree) {
        switch (this.kind) {
            case 8:
                int[] coefficients = (int[]) this.secondary;
                return coefficients[coefficients.length - 1 - degree];
            default:
                int[] modularCoefficients = (int[]) this.secondary;
                return modularCoefficients[modularCoefficients.length - 1 - degree];
        }
    }

    /**
     * The degree is length - 1. This is correct because trimming leaves no leading zeros, and the
     * zero polynomial {0} gets degree 0.
     */
    public int degree() {
        int length;
        switch (this.kind) {
            case 8:
                length = ((int[]) this.secondary).length - 1;
                return length;
            default:
                length = ((int[]) this.secondary).length - 1;
                return length;
        }
    }

    public MeasurePolicy currentValue() {
        // Reads the measure policy from the state created by the kind 13 constructor.
        return (MeasurePolicy) ((MutableState) this.secondary).getValue();
    }

    public void querySubscriptions(kotlinx.coroutines.CoroutineScope scope, Function0 noArgCallback, Function1 resultCallback) {
        // Uses the client inside the kind 12 billing holder; when that client is null the call
        // does nothing.
        BillingClient client = (BillingClient) ((BillingHolder) this.primary).client;
        if (client != null) {
            ContentDrawer listener = new InAppPurchaseListener(scope, noArgCallback, resultCallback);
            SubscriptionQueryTask task = new SubscriptionQueryTask(client, listener, "subs");
            PostedRunnable timeoutCallback = new PostedRunnable(client, listener, (byte) 24);
            // The timeout callback runs on the calling thread's looper when it has one, and on the
            // client's main handler otherwise.
            Handler handler = Looper.myLooper() == null ? client.mainHandler : new Handler(Looper.myLooper());
            // The task is given a 30000 ms timeout. A null return from runWithTimeout leads
            // straight to the failure path below.
            if (BillingClient.runWithTimeout(task, 30000L, timeoutCallback, handler, client.executor()) == null) {
                ErrorResponseInfo result = client.timeoutResult();
                // The failure is logged with the client's timeout result, and that result is then
                // passed to the listener with an empty list, so the callbacks still run.
                client.logFailure(25, 9, result);
                ImmutableListHelper emptyHelper = ImmutableList2.EMPTY_HELPER;
                listener.draw(result, ArrayImmutableList.EMPTY);
            }
        }

    }

    public String encryptAccountId() {
        IAccountAndroid account = (IAccountAndroid) this.secondary;
        // Id, email and company id are all read before the id is checked.
        long accountId = account.GetAccountID();
        String email = account.GetEmail();
        long companyId = account.GetCompanyID();
        // A zero id or an empty email gives null, while an exception later gives "", so callers
        // can tell missing data from a failed encoding.
        if (accountId == 0L) {
            return null;
        } else {
            email.getClass();
            if (email.length() <= 0) {
                return null;
            } else {
                try {
                    // The digest is the first 32 characters of the SHA-256 hex of email, id and
                    // company id joined as strings.
                    String digest = StringUtils3.takeFirst(32, TypeRelations.sha256Hex(email + accountId + companyId));
                    // The payload is the id, an underscore and the digest, so id 42 gives "42_"
                    // followed by the 32 digest characters, encoded as UTF-8.
                    byte[] bytes = (accountId + "_" + digest).getBytes(Charsets.UTF8);
                    bytes.getClass();
                    // Flag 0 is Base64.DEFAULT, whose output ends with a newline.
                    String encoded = Base64.encodeToString(bytes, 0);
                    encoded.getClass();
                    return encoded;
                } catch (Exception e) {
                    StringUtils2.logError("Could not encrypt account ID. Error: ", e.getMessage(), "AccountIdEncryption");
                    return "";
                }
            }
        }
    }

    public void queryProductDetails(kotlinx.coroutines.CoroutineScope scope, Function0 noArgCallback, Function1 resultCallback) {
        // The request is a list with one new ProductQuery.
        List products = kotlin.collections.CollectionsKt.listOf(new ProductQuery());
        ValueHolder8 params = new ValueHolder8();
        if (products.isEmpty()) {
            ErrorThrower2.throwIllegalArgument("Product list cannot be empty.");
        } else {
            HashSet productTypes = new HashSet<>();
            // Each product adds the same "subs" type, so the set holds at most one entry and the
            // single-type check passes for this list.
            for (ProductQuery product : (List<ProductQuery>) products) {
                product.getClass();
                productTypes.add("subs");
            }

            if (productTypes.size() > 1) {
                ErrorThrower2.throwIllegalArgument("All products should be of the same product type.");
            } else if ((params.value = ImmutableList2.copyOf(products)) == null) {
                ErrorThrower2.throwIllegalArgument("Product list must be set to a non empty list.");
            } else {
                ValueHolder8 request = new ValueHolder8();
                request.value = params.value;
                BillingClient client = (BillingClient) ((BillingHolder) this.primary).client;
                if (client != null) {
                    // The query is asynchronous, and the listener receives the scope and both
                    // callbacks. With a null client nothing is sent.
                    client.queryProductDetailsAsync(request, new InAppPurchaseListener(scope, resultCallback, noArgCallback));
                }
            }
        }

    }

    /**
     * Multiplies each kind 8 coefficient by the scalar through the field. A scalar of 0 returns
     * the field's shared zero polynomial, and 1 returns this holder unchanged.
     */
    public TaggedHolder scaleByConstant(int scalar) {
        int[] coefficients = (int[]) this.secondary;
        GaloisField field = (GaloisField) this.primary;
        if (scalar == 0) {
            return field.zero;
        } else if (scalar == 1) {
            return this;
        } else {
            int length = coefficients.length;
            int[] product = new int[length];

            for (int i = 0; i < length; ++i) {
                product[i] = field.multiply(coefficients[i], scalar);
            }

            // The new holder trims any leading zeros the products may have.
            return new TaggedHolder(field, product);
        }
    }

    public void clearSparseArrays() {
        ((SparseIntArray) this.primary).clear();
    }

    /**
     * Checks only the first entry. Trimming makes {0} the only stored array whose first entry is
     * 0, so this identifies the zero polynomial.
     */
    public boolean isZeroPoly() {
        switch (this.kind) {
            case 8:
                return ((int[]) this.secondary)[0] == 0;
            default:
                return ((int[]) this.secondary)[0] == 0;
        }
    }

    /**
     * Takes an exclusive lock on the ".lck" file made by the String constructor, and keeps the
     * channel in secondary for as long as the lock is held.
     */
    public void lockFile() throws IOException {
        String path = (String) this.primary;
        // If a channel is already stored the call does nothing, so repeated calls do not open a
        // second channel.
        if ((FileChannel) this.secondary == null) {
            try {
                File file = new File(path);
                File parent = file.getParentFile();
                if (parent != null) {
                    // The result of mkdirs is ignored; if the directory cannot be made, opening
                    // the stream fails and lands in the catch below.
                    parent.mkdirs();
                }

                // The channel comes from the stream returned by io.sentry.config.a.g, which is
                // given the new FileOutputStream and the file.
                FileChannel channel = io.sentry.config.a.g(new FileOutputStream(file), file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    // FileChannel.lock() blocks until an exclusive lock over the whole file is
                    // granted.
                    channel.lock();
                }
            } catch (Throwable e) {
                // On any Throwable, a channel that was opened is closed and secondary is reset to
                // null, so a later call tries again. The cause is rethrown inside an
                // IllegalStateException naming the path.
                FileChannel channel = (FileChannel) this.secondary;
                if (channel != null) {
                    channel.close();
                }

                this.secondary = null;
                throw new IllegalStateException(Strings.concat3("Unable to lock file: '", path, "'."), e);
            }
        }

    }

    public TaggedHolder multiply(TaggedHolder other) {
        PrimeField929 field = (PrimeField929) this.primary;
        // Both operands must share one PrimeField929; otherwise an illegal-argument error is
        // raised, and null is returned if that call comes back.
        if (!field.equals((PrimeField929) other.primary)) {
            ErrorThrower2.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (!this.isZeroPoly() && !other.isZeroPoly()) {
            int[] coefficients = (int[]) this.secondary;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.secondary;
            int otherLength = otherCoefficients.length;
            // The product has length + otherLength - 1 entries. Each pair of coefficients i and j
            // adds into index i + j using field arithmetic. Example: {1,2} times {1,3} gives {1, 3
            // + 2, 6} = {1,5,6}, that is x^2 + 5x + 6.
            int[] product = new int[length + otherLength - 1];

            for (int i = 0; i < length; ++i) {
                int coefficient = coefficients[i];

                for (int j = 0; j < otherLength; ++j) {
                    int index = i + j;
                    product[index] = field.add(product[index], field.multiply(coefficient, otherCoefficients[j]));
                }
            }

            return new TaggedHolder(field, product);
        } else {
            return field.zero;
        }
    }

    /**
     * Multiplies each kind 28 coefficient by the scalar in PrimeField929, for example {2,3} by 4
     * gives {8,12}. A scalar of 0 returns the field's zero polynomial and 1 returns this holder.
     */
    public TaggedHolder scaleByPower(int scalar) {
        int[] coefficients = (int[]) this.secondary;
        PrimeField929 field = (PrimeField929) this.primary;
        if (scalar == 0) {
            return field.zero;
        } else if (scalar == 1) {
            return this;
        } else {
            int length = coefficients.length;
            int[] product = new int[length];

            for (int i = 0; i < length; ++i) {
                product[i] = field.multiply(coefficients[i], scalar);
            }

            return new TaggedHolder(field, product);
        }
    }

    /**
     * Subtracts by negating other's coefficients and passing the result to add. A zero operand
     * returns this holder unchanged.
     */
    public TaggedHolder subtract(TaggedHolder other) {
        if (!((PrimeField929) this.primary).equals((PrimeField929) other.primary)) {
            ErrorThrower2.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (other.isZeroPoly()) {
            return this;
        } else {
            int[] coefficients = (int[]) other.secondary;
            int length = coefficients.length;
            int[] negated = new int[length];

            for (int i = 0; i < length; ++i) {
                int coefficient = coefficients[i];
                PrimeField929 otherField = (PrimeField929) other.primary;
                otherField.getClass();
                // Negation modulo 929.
                negated[i] = (929 - coefficient) % 929;
            }

            return this.add(new TaggedHolder((PrimeField929) other.primary, negated));
        }
    }

    @Override
    public boolean isSame(Object first, Object second) {
        KeySelector selector = (KeySelector) this.primary;
        // Two elements count as the same when the selector gives equal keys for them;
        // ObjectUtils.areEqual does the comparison, so two null keys also count as equal.
        return ObjectUtils.areEqual(selector.keyOf(first), selector.keyOf(second));
    }

    /**
     * Adds two kind 8 polynomials. In this field addition is XOR of coefficients lined up at the
     * lowest degree, and a zero operand returns the other one.
     */
    public TaggedHolder xor(TaggedHolder other) {
        GaloisField field = (GaloisField) this.primary;
        if (!field.equals((GaloisField) other.primary)) {
            ErrorThrower2.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
            return null;
        } else if (this.isZeroPoly()) {
            return other;
        } else if (other.isZeroPoly()) {
            return this;
        } else {
            int[] larger = (int[]) this.secondary;
            int[] smaller = (int[]) other.secondary;
            // Because the test is <=, equal lengths also swap, which does not change the XOR
            // result.
            if (larger.length <= smaller.length) {
                int[] swap = smaller;
                smaller = larger;
                larger = swap;
            }

            int[] sum = new int[larger.length];
            // The extra high-degree entries of the longer array are copied unchanged. Example:
            // {1,2,3} with {5,6} has offset 1, giving {1, 2^5, 3^6} = {1,7,5}.
            int offset = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, offset);

            for (int i = offset; i < larger.length; ++i) {
                sum[i] = smaller[i - offset] ^ larger[i];
            }

            // Cancellation can produce leading zeros, and the constructor trims them: {1,2} with
            // {1,3} gives {0,1}, which is stored as {1}.
            return new TaggedHolder(field, sum);
        }
    }

    /**
     * Mod 929 counterpart of xor. It uses the same alignment and swap, but aligned coefficients
     * are combined with field.add.
     */
    public TaggedHolder add(TaggedHolder other) {
        PrimeField929 field = (PrimeField929) this.primary;
        if (!field.equals((PrimeField929) other.primary)) {
            ErrorThrower2.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (this.isZeroPoly()) {
            return other;
        } else if (other.isZeroPoly()) {
            return this;
        } else {
            int[] larger = (int[]) this.secondary;
            int[] smaller = (int[]) other.secondary;
            if (larger.length <= smaller.length) {
                int[] swap = smaller;
                smaller = larger;
                larger = swap;
            }

            int[] sum = new int[larger.length];
            int offset = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, offset);

            for (int i = offset; i < larger.length; ++i) {
                sum[i] = field.add(smaller[i - offset], larger[i]);
            }

            // The constructor trims any leading zeros left when the top coefficients cancel.
            return new TaggedHolder(field, sum);
        }
    }

    public TaggedHolder() {
        this.kind = 10;
        // Kind 10 starts with two empty SparseIntArrays; clearSparseArrays empties the primary
        // one.
        this.primary = new SparseIntArray();
        this.secondary = new SparseIntArray();
    }

    /**
     * Writes the pending entries whose number is below {@code limit}, advancing the iterator.
     */
    public void writeFields(int limit, CodedOutput output) {
        // secondary holds the entry that has been fetched but not yet written, and primary is the
        // iterator that supplies the next one.
        Iterator iterator = (Iterator) this.primary;

        while (true) {
            Map.Entry current = (Map.Entry) this.secondary;
            // Writing stops at the first entry whose number is at least limit. That entry stays
            // pending for a later call with a higher limit, so only the iterator's order decides
            // which entries go out now.
            if (current == null || ((OrderedItem) current.getKey()).priority >= limit) {
                return;
            }

            OrderedItem item = (OrderedItem) ((Map.Entry) this.secondary).getKey();
            Object value = ((Map.Entry) this.secondary).getValue();
            FieldMap defaultMap = FieldMap.DEFAULT;
            FieldType type = item.type;
            short number = item.priority;

            // For a repeated field, value is a list and each element gets its own tag.
            if (item.enabled) {
                for (Object element : (List) value) {
                    if (type == FieldType.GROUP) {
                        GroupMessage group = (GroupMessage) element;
                        // Groups are wrapped in a start-group tag (wire type 3) and an end-group
                        // tag (wire type 4) carrying the same field number, as in the protocol
                        // buffers wire format.
                        output.writeTag(number, 3);
                        group.writeTo(output);
                        output.writeTag(number, 4);
                        continue;
                    }
                    output.writeTag(number, type.wireType);
                    FieldMap.writeElement(output, type, element);
                }
            } else if (type == FieldType.GROUP) {
                GroupMessage group = (GroupMessage) value;
                output.writeTag(number, 3);
                group.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, type.wireType);
                FieldMap.writeElement(output, type, value);
            }

            // After each write the next entry is fetched, or secondary becomes null when none is
            // left, so later calls return at once.
            if (iterator.hasNext()) {
                this.secondary = (Map.Entry) iterator.next();
            } else {
                this.secondary = null;
            }
        }
    }

    /**
     * Each dispatch method first forwards the event to the lifecycle dispatcher of the parent
     * fragment's owning component with onlyRecursive set to true. Ancestors' recursive callbacks
     * therefore hear about this fragment before the local records do.
     */
    public void dispatchPreAttach(BaseFragment2 fragment, boolean onlyRecursive) {
        BaseFragment2 parent = ((ActivityComponent) this.primary).parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchPreAttach(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            // When the event arrived from a child, onlyRecursive is true and only records
            // registered as recursive are handled.
            if (!onlyRecursive || record.recursive) {
                record.callbacks.getClass();
            }
        }

    }

    /**
     * Attach is relayed to the parent first, and each matching record then receives the component,
     * the fragment and the host context.
     */
    public void dispatchAttach(BaseFragment2 fragment, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        Context context = component.host.context;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchAttach(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onAttached(component, fragment, context);
            }
        }

    }

    /**
     * Pre-create goes up the parent chain with the saved state, and then each matching record's
     * onPreCreated runs.
     */
    public void dispatchPreCreate(BaseFragment2 fragment, Bundle savedState, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchPreCreate(fragment, savedState, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onPreCreated(component, fragment);
            }
        }

    }

    /**
     * Create goes up the parent chain, and then each matching record's onCreated runs.
     */
    public void dispatchCreate(BaseFragment2 fragment, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchCreate(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onCreated(component, fragment);
            }
        }

    }

    /**
     * Activity-created goes up the parent chain, and then each matching record's onActivityCreated
     * runs.
     */
    public void dispatchActivityCreated(BaseFragment2 fragment, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchActivityCreated(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onActivityCreated(component, fragment);
            }
        }

    }

    /**
     * Start goes up the parent chain, and then each matching record's onStarted runs.
     */
    public void dispatchStart(BaseFragment2 fragment, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchStart(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onStarted(component, fragment);
            }
        }

    }

    /**
     * Pre-start goes up the parent chain first. The local loop only null-checks each matching
     * record's callbacks.
     */
    public void dispatchPreStart(BaseFragment2 fragment, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        Context context = component.host.context;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchPreStart(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.getClass();
            }
        }

    }

    /**
     * Pause goes up the parent chain first. The local loop only null-checks each matching record's
     * callbacks.
     */
    public void dispatchPause(BaseFragment2 fragment, boolean onlyRecursive) {
        BaseFragment2 parent = ((ActivityComponent) this.primary).parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchPause(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.getClass();
            }
        }

    }

    /**
     * Resume goes up the parent chain, and then each matching record's onResumed runs.
     */
    public void dispatchResume(BaseFragment2 fragment, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchResume(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onResumed(component, fragment);
            }
        }

    }

    /**
     * The outState bundle goes to the parent chain before the local records, so ancestors'
     * callbacks see it first.
     */
    public void dispatchSaveInstanceState(BaseFragment2 fragment, Bundle outState, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchSaveInstanceState(fragment, outState, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onSaveInstanceState(component, fragment, outState);
            }
        }

    }

    public void dispatchStop(BaseFragment2 fragment, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchStop(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onStopped(component, fragment);
            }
        }

    }

    /**
     * The view is null-checked before any dispatch, then passed up the parent chain and on to each
     * matching record's onViewCreated.
     */
    public void dispatchViewCreated(BaseFragment2 fragment, View view, Bundle savedState, boolean onlyRecursive) {
        view.getClass();
        ActivityComponent component = (ActivityComponent) this.primary;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchViewCreated(fragment, view, savedState, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onViewCreated(component, fragment, view);
            }
        }

    }

    /**
     * Destroy-view goes up the parent chain, and then each matching record's onViewDestroyed runs.
     */
    public void dispatchDestroyView(BaseFragment2 fragment, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchDestroyView(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onViewDestroyed(component, fragment);
            }
        }

    }

    /**
     * Destroy goes up the parent chain, and then each matching record's onDestroyed runs.
     */
    public void dispatchDestroy(BaseFragment2 fragment, boolean onlyRecursive) {
        ActivityComponent component = (ActivityComponent) this.primary;
        BaseFragment2 parent = component.parentFragment;
        if (parent != null) {
            parent.getOwningComponent().lifecycleDispatcher.dispatchDestroy(fragment, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            CallbackRecord record = (CallbackRecord) iterator.next();
            if (!onlyRecursive || record.recursive) {
                record.callbacks.onDestroyed(component, fragment);
            }
        }

    }

    @Override
    public String toString() {
        // Kinds 8 and 28 print the polynomial from highest degree down, kind 22 prints a loader
        // manager label, and every other kind uses Object.toString.
        switch (this.kind) {
            case 8:
                if (this.isZeroPoly()) {
                    return "0";
                } else {
                    // degree * 8 is only the starting capacity of the builder; it grows as needed.
                    StringBuilder builder = new StringBuilder(this.degree() * 8);

                    for (int degree = this.degree(); degree >= 0; --degree) {
                        int coefficient = this.coefficientAt(degree);
                        if (coefficient != 0) {
                            if (coefficient < 0) {
                                // A negative leading coefficient gets a bare "-", and later
                                // negative terms get " - ".
                                if (degree == this.degree()) {
                                    builder.append("-");
                                } else {
                                    builder.append(" - ");
                                }
                                coefficient = -coefficient;
                            } else if (builder.length() > 0) {
                                builder.append(" + ");
                            }
                            // A coefficient of 1 is printed only for the constant term, so the
                            // result reads x^2 and not 1x^2.
                            if (degree == 0 || coefficient != 1) {
                                GaloisField field = (GaloisField) this.primary;
                                if (coefficient == 0) {
                                    field.getClass();
                                    ErrorReporter.fail();
                                    return null;
                                }
                                // The coefficient is printed as a power of a using the field's
                                // logTable: exponent 0 prints '1', 1 prints 'a', and larger
                                // exponents print "a^" with the exponent.
                                int exponent = field.logTable[coefficient];
                                if (exponent == 0) {
                                    builder.append('1');
                                } else if (exponent == 1) {
                                    builder.append('a');
                                } else {
                                    builder.append("a^");
                                    builder.append(exponent);
                                }
                            }
                            if (degree != 0) {
                                if (degree == 1) {
                                    builder.append('x');
                                } else {
                                    builder.append("x^");
                                    builder.append(degree);
                                }
                            }
                        }
                    }

                    return builder.toString();
                }
            case 22:
                // The result has the form "LoaderManager{hex in Name{hex}}", using the identity
                // hash codes of this holder and of the owner.
                StringBuilder builder = new StringBuilder(128).append("LoaderManager{")
                        .append(Integer.toHexString(System.identityHashCode(this))).append(" in ");
                LifecycleOwner owner = (LifecycleOwner) this.primary;
                String simpleName = owner.getClass().getSimpleName();
                // Anonymous classes have an empty simple name, so the text after the last dot of
                // the full class name is used instead.
                if (simpleName.length() <= 0) {
                    simpleName = owner.getClass().getName();
                    int lastDot = simpleName.lastIndexOf('.');
                    if (lastDot > 0) {
                        simpleName = simpleName.substring(lastDot + 1);
                    }
                }

                return builder.append(simpleName).append('{')
                        .append(Integer.toHexString(System.identityHashCode(owner))).append("}}").toString();
            case 28:
                // Coefficients are printed as plain numbers, so {3,0,1} gives "3x^2 + 1", and the
                // zero polynomial gives an empty string.
                StringBuilder polyBuilder = new StringBuilder(this.degree() * 8);

                for (int degree = this.degree(); degree >= 0; --degree) {
                    int coefficient = this.coefficientAt(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            polyBuilder.append(" - ");
                            coefficient = -coefficient;
                        } else if (polyBuilder.length() > 0) {
                            polyBuilder.append(" + ");
                        }

                        if (degree == 0 || coefficient != 1) {
                            polyBuilder.append(coefficient);
                        }

                        if (degree != 0) {
                            if (degree == 1) {
                                polyBuilder.append('x');
                            } else {
                                polyBuilder.append("x^");
                                polyBuilder.append(degree);
                            }
                        }
                    }
                }

                return polyBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Evaluates the polynomial at {@code point} using Horner's scheme.
     */
    public int evaluateAt(int point) {
        // Both branches use Horner's scheme on the stored highest-first array, with shortcuts for
        // the points 0 and 1.
        byte kind = this.kind;
        int index = 0;
        int next = 1;
        switch (kind) {
            case 8: {
                int[] coefficients = (int[]) this.secondary;
                int result;
                if (point == 0) {
                    // At point 0 only the constant term, which is the last array entry, is left.
                    result = this.coefficientAt(0);
                } else if (point == 1) {
                    int length = coefficients.length;
                    // At point 1 every power is 1, so the result is the XOR of all coefficients.
                    result = 0;
                    for (; index < length; index++) {
                        int coefficient = coefficients[index];
                        GaloisField defaultField = GaloisField.DEFAULT_FIELD;
                        result ^= coefficient;
                    }
                } else {
                    // Horner's step multiplies the running result by the point and XORs in the
                    // next coefficient.
                    result = coefficients[0];
                    int length = coefficients.length;
                    for (; next < length; next++) {
                        result = ((GaloisField) this.primary).multiply(point, result) ^ coefficients[next];
                    }
                }
                return result;
            }
            default: {
                PrimeField929 field = (PrimeField929) this.primary;
                int[] coefficients = (int[]) this.secondary;
                int result;
                if (point == 0) {
                    // As in kind 8, point 0 gives the constant term.
                    result = this.coefficientAt(0);
                } else if (point == 1) {
                    int length = coefficients.length;
                    // At point 1 the coefficients are summed with field.add.
                    result = 0;
                    for (; index < length; index++) {
                        result = field.add(result, coefficients[index]);
                    }
                } else {
                    // Example: {2,3} at point 5 starts at 2 and then gives 2*5 + 3 = 13.
                    result = coefficients[0];
                    int length = coefficients.length;
                    for (; next < length; next++) {
                        result = field.add(field.multiply(point, result), coefficients[next]);
                    }
                }
                return result;
            }
        }
    }

    /**
     * Looks up the backend registered under {@code name} in the metadata of
     * {@link TransportBackendDiscovery} (keys prefixed with "backend:") and instantiates it.
     */
    public CctBackendFactory getBackendFactory(String name) {
        // The name-to-class map is built on the first call and cached in secondary; later calls
        // skip the package lookup.
        Map backends = (Map) this.secondary;
        if (backends == null) {
            Context context = (Context) this.primary;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    io.sentry.android.core.v0.j("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        io.sentry.android.core.v0.j("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                io.sentry.android.core.v0.j("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            if (metadata == null) {
                io.sentry.android.core.v0.j("BackendRegistry",
                        "Could not retrieve metadata, returning empty list of transport backends.");
                // When no metadata can be read, an empty map is cached, so later calls return null
                // without trying the lookup again.
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap backendMap = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // Each "backend:" key maps a comma-separated list of names to a class. The
                        // -1 limit keeps empty pieces, and any that trim to nothing are skipped.
                        // Example: key "backend:p.Q" with value "a, b" maps both "a" and "b" to
                        // "p.Q".
                        String[] backendNames = ((String) value).split(",", -1);
                        for (String backendName : backendNames) {
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                // substring(8) removes the eight-character "backend:" prefix,
                                // leaving the class name.
                                backendMap.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = backendMap;
            }
            this.secondary = backends;
        }
        String className = (String) backends.get(name);
        if (className != null) {
            try {
                // The class must be a CctBackendFactory subclass with a no-argument constructor.
                // Any failure in the caught reflection steps is logged and gives null.
                return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (ClassNotFoundException e) {
                io.sentry.android.core.v0.l("BackendRegistry", "Class " + className + " is not found.", e);
                return null;
            } catch (IllegalAccessException e) {
                io.sentry.android.core.v0.l("BackendRegistry", "Could not instantiate " + className + ".", e);
                return null;
            } catch (InstantiationException e) {
                io.sentry.android.core.v0.l("BackendRegistry", "Could not instantiate " + className + ".", e);
                return null;
            } catch (NoSuchMethodException e) {
                io.sentry.android.core.v0.l("BackendRegistry", "Could not instantiate ".concat(className), e);
                return null;
            } catch (InvocationTargetException e) {
                io.sentry.android.core.v0.l("BackendRegistry", "Could not instantiate ".concat(className), e);
                return null;
            }
        }
        // A name with no mapped class gives null.
        return null;
    }
}
