/*
 * Bundles many unrelated roles in one class: each constructor sets the type byte and stores the
 * objects a role needs in the untyped target and extra slots, and each method casts those slots to
 * the types its role expects, so a method works only on an instance built by the matching
 * constructor. The roles include encrypted byte storage in app files with migration from an older
 * AES/CBC format, line scans and pattern searches over a PixelMatrix, text change and edit-command
 * tracking, a block/unblock counter, callbacks posted to an executor, conversation search, insets
 * and ConstraintSet parsing from XML. File reads and writes lock on TypeRelations.INSTANCE, and
 * getByteArray may call putByteArray, which builds a second helper through
 * ComputerAlertsController and opens an encrypted output on it. Apart from the shared editable
 * factory, all state lives in the two slots, and applySpan, getInputMethodManager and
 * applyEditCommands replace a slot so that later calls see the new value.
 */
package app.core;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextRange;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.teamviewer.market.mobile.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Helper whose behaviour is selected by {@link #type}.
 */
public class MultiPurposeHelper implements StringChecker, ResultCallback8, CallWrapper, FutureListener, ResponseConverter, TextFilter  {

    /**
     * Set once by every constructor; toString branches on the values 2 and 16, and finalize
     * branches on 9.
     */
    public final byte type;
    /**
     * Holds the role's main object, such as a File, Context, PixelMatrix, View, change list or the
     * last Snapshot; methods cast it without checking, so a mismatched role fails with
     * ClassCastException.
     */
    public Object target;
    /**
     * Holds the role's helper object, such as a cipher wrapper, StreamCipher, cache array,
     * EditBuffer, executor call or stream; some roles leave it null and fill it lazily.
     */
    public Object extra;

    /**
     * Leaves extra null, so a role that needs it either fills it lazily (getInputMethodManager
     * caches the InputMethodManager here) or has it set later.
     */
    public MultiPurposeHelper(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    public MultiPurposeHelper(Object target,Object object, byte type) {
        this.type = type;
        this.target = target;
        this.extra = object;
    }

    /**
     * Stores only the type; target and extra stay null.
     */
    public MultiPurposeHelper(byte type, boolean isTrue) {
        this.type = type;
    }

    /**
     * Type 23 stores the coroutine start mode in target and the default dispatcher in extra; any
     * other type stores two new VelocityTracker2 instances.
     */
    public MultiPurposeHelper(byte type) {
        this.type = type;
        switch (type){
            case 23:
                CoroutineContext coroutineContext = CoroutineDispatchers2.defaultContext;
                CoroutineStart start = CoroutineStart.INSTANCE;
                TaskDispatcher dispatcher = Dispatchers2.defaultDispatcher;
                // Calling getClass dereferences each value, so a null start or dispatcher fails
                // here with a NullPointerException instead of later at first use.
                start.getClass();
                dispatcher.getClass();
                this.target = start;
                this.extra = dispatcher;
                break;
            default:
                target = new VelocityTracker2(true);
                this.extra = new VelocityTracker2(true);
                break;
        }
    }

    /**
     * Type 7 keeps the exception callback in target and a fresh ConcurrentHashMap in extra, which
     * other threads can read and update without external locking.
     */
    public MultiPurposeHelper(Function1 onExceptionRaised) {
        this.type = 7;
        this.target = onExceptionRaised;
        this.extra = new ConcurrentHashMap<>();
    }

    /**
     * Copies the recorded changes of another change list.
     */
    public MultiPurposeHelper(MultiPurposeHelper copy) {
        // Type 2: target holds the recorded changes that clearChanges and toString read, while
        // extra is a second list that addChange appends to; both start empty with room for 16
        // entries.
        this.type = 2;
        this.target = new ObjectArrayList2(0, new TextChange[16]);
        this.extra = new ObjectArrayList2(0, new TextChange[16]);
        ObjectArrayList2 changeList;
        // A null source, or a source whose target list is null, yields two empty lists; only the
        // source's target list is copied, not its extra list.
        if (copy != null && (changeList = (ObjectArrayList2) copy.target) != null) {
            Object[] content = changeList.content;
            int size = changeList.size;
            for (int i = 0; i < size; i++) {
                TextChange change = (TextChange) content[i];
                ((ObjectArrayList2) this.target).add(new TextChange(change.visible, change.preStart, change.preEnd, change.originalStart, change.originalEnd));
            }
        }
    }

    /**
     * Type 16: the cache in extra has one slot per row from minY to maxY inclusive, so bounds with
     * minY 10 and maxY 14 give 5 slots; toIndex maps a row to its slot.
     */
    public MultiPurposeHelper(RowBounds boundingBox) {
        this.type = 16;
        this.target = new RowBounds(boundingBox);
        this.extra = new CodeEntry[boundingBox.maxY - boundingBox.minY + 1];
    }

    public MultiPurposeHelper(PixelMatrix matrix) throws CachedException {
        this.type = 17;
        this.target = matrix;
        // Type 17 keeps the matrix in target for the scan methods and a detector built on the same
        // matrix in extra; a CachedException from the detector aborts construction.
        this.extra = new QrCodeDetector(matrix);
    }

    public MultiPurposeHelper(ViewModelStepper store) {
        // Type 5: target counts outstanding block calls, and extra is the flag that, once true,
        // makes block refuse to count.
        this.type = 5;
        this.target = new AtomicInteger(0);
        this.extra = new AtomicBoolean(false);
    }

    public MultiPurposeHelper(FrameLayout frameHost, TabLayout tabLayout, TextView messagesLoadingText) {
        // Type 19 keeps the frame host in target and the loading text in extra.
        this.type = 19;
        this.target = frameHost;
        this.extra = messagesLoadingText;
    }

    public MultiPurposeHelper(IConversationListUIModel conversationListUIModel, View fabStartNewRequest) {
        // Type 3 serves matchesPackage and isExcluded; requireNonNull makes construction fail at
        // once on a null model or view instead of at the first search.
        this.type = 3;
        target = Objects.requireNonNull(conversationListUIModel);
        extra = Objects.requireNonNull(fabStartNewRequest);
    }

    public MultiPurposeHelper(ConstraintLayout myBaseView, ProgressBar progressBar_cyclic, View mailboxesEmptyView, ExpandableListView listView, ImageView stateIcon, TextView stateText) {
        // Type 21 keeps the base view in target and the empty-state view in extra.
        this.type = 21;
        this.target = myBaseView;
        this.extra = mailboxesEmptyView;
    }

    public MultiPurposeHelper(ExecutorCall physics, FutureListener callback) {
        // Type 14: postEvent and postErrorEvent read the callback executor from the ExecutorCall
        // in extra and forward to the callback in target.
        this.type = 14;
        this.extra = physics;
        this.target = callback;
    }

    public MultiPurposeHelper(EditText editText) {
        // Type 26 registers a watcher on the field and installs one process-wide editable factory,
        // created on first use.
        this.type = 26;
        this.target = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        extra = watcher;
        editText.addTextChangedListener(watcher);
        // lazily create the shared editable factory
        if (WatcherEditableFactory.instance == null) {
            // Double-checked creation: the second null test inside the lock stops two threads that
            // both passed the first test from each creating a factory.
            synchronized (WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // The class is looked up by name without being initialised (the false
                        // argument); if the lookup throws, watcherClass keeps its previous value
                        // and the factory is still installed.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                        // the watcher class is optional
                    }
                    // The shared instance is published only after the watcher class lookup has
                    // run, so a thread that sees a non-null instance also skips the lookup.
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        // Each field of this role receives the same shared factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    public MultiPurposeHelper(Resources res) {
        // Type 24 keeps the Resources in target and an empty list of path segments in extra, which
        // joinWith and joinPath read.
        this.type = 24;
        this.target = res;
        this.extra = new ArrayList<>();
    }

    public MultiPurposeHelper(InsetsLayout edgeToEdgeCallback) {
        // Type 1 keeps only the insets layout that updateInsets adjusts; target stays null.
        this.type = 1;
        this.extra = edgeToEdgeCallback;
    }

    /**
     * Type 29 sets up the cipher that getByteArray uses to read legacy files; any other type opens
     * an append-mode log stream that finalize flushes and closes for type 9.
     */
    public MultiPurposeHelper(Context context, byte type) {
        this.type = type;
        switch (type){
            default:
                // A US locale keeps the timestamp digits and separators independent of the device
                // language; the pattern includes milliseconds.
                this.target = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
                try {
                    // MODE_APPEND keeps earlier content of the file; if opening fails the error is
                    // logged and extra stays null, which finalize tolerates.
                    extra = new BufferedOutputStream(context.openFileOutput("connection.txt", Context.MODE_APPEND));
                } catch (FileNotFoundException e) {
                    PrefixLogger.error("caught FileNotFoundException on creation: ", e.getMessage(), "ConnectionHistoryFileWriter");
                }
                break;
            case 29:
                // The Context lets getByteArray and writeEncryptedBytes reach the app's private
                // files directory.
                this.target = context;
                final byte[] key = new byte[16];
                final byte[] iv = new byte[16];
                // Copies 16 bytes starting at offset 11 of the shared payload array, which gives a
                // 16-byte AES key.
                System.arraycopy(ComposeHelpers4.PAYLOAD_BYTES, 11, key,
                        0, key.length);
                ActivityLaunchCallback newCipher = null;

                try {
                    SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
                    IvParameterSpec ivSpec = new IvParameterSpec(iv);

                    // NoPadding means doFinal accepts only input whose length is a multiple of the
                    // 16-byte block, and any other length throws a GeneralSecurityException, which
                    // getByteArray catches and logs.
                    Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                    cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);

                    Cipher cipher2 = Cipher.getInstance("AES/CBC/NoPadding");
                    cipher2.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);

                    // Only the decrypting cipher is kept, wrapped with tag 11; getByteArray reads
                    // it back from the wrapper's target field.
                    newCipher = new ActivityLaunchCallback(cipher2, (byte) 11);

                } catch (GeneralSecurityException e) {
                    // On any key or cipher setup failure the error is logged and extra is set to
                    // null.
                    PrefixLogger.error("newCipher key/iv ", e.getMessage(), "TV_AesCbcCipher");
                }
                this.extra = newCipher;
                break;
        }
    }

    /**
     * Returns the point 1/(step+1) of the way from point1 towards point2: (0,0) to (10,20) with
     * step 1 divides by 2 and gives (5,10); a step of -1 divides by zero and yields non-finite
     * coordinates.
     */
    public static ScanPoint interpolatePoint(ScanPoint point1, ScanPoint point2, int step) {
        float resolution = step + 1;
        float x = point1.x + (point2.x - point1.x) / resolution;
        float y = point1.y + (point2.y - point1.y) / resolution;
        return new ScanPoint(x, y);
    }


    /**
     * A count of zero or less still produces a single space, so spaces(0) and spaces(1) both
     * return one blank, while spaces(3) returns three.
     */
    public static char[] spaces(int count) {
        if (count <= 0) count = 1;
        char[] res = new char[count];
        for (int i1 = 0; i1 < count; i1++) {
            res[i1] = ' ';
        }
        return res;
    }

    /**
     * Any failure reading the key alias is logged and mapped to null; writeEncryptedBytes then
     * returns false and getByteArray skips the new-format read.
     */
    public static String getEncryptionKey() {
        try {
            return KeyStoreAccess.getKey(KeyStoreAccess.keyAlias);
        } catch (Exception e) {
            PrefixLogger.error("Error getting encryption key: ", e.getMessage(), "EncryptedPreferenceManager");
            return null;
        }

    }

    /**
     * Moves the point one unit away from (x, y) on each axis, and a coordinate equal to the
     * reference moves up: point (5,5) with reference (10,3) becomes (4,6).
     */
    public static ScanPoint offsetAwayFrom(ScanPoint point, float x, float y) {
        float offsetX = point.x;
        float offsetY = point.y;
        if (offsetX < x) {
            offsetX -= 1.0f;
        } else {
            offsetX += 1.0f;
        }
        if (offsetY < y) {
            offsetY -= 1.0f;
        } else {
            offsetY += 1.0f;
        }
        return new ScanPoint(offsetX, offsetY);
    }

    /**
     * target is the capture session and extra the host view; from API 29 this derives a virtual
     * child id from the view's autofill id, and on older releases it returns null, which callers
     * must handle.
     */
    public AutofillId createAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContentCaptureHelper.newAutofillId(((ContentCaptureSession) target),
                    ((View) extra).getAutofillId(),
                    virtualId);
        }
        return null;
    }

    /**
     * target is the file and extra the StreamCipher; a missing file gives null rather than an
     * exception, which getByteArray relies on.
     */
    public EncryptedInputStream openEncryptedInput() throws IOException {
        final File file = (File) this.target;
        if (!file.exists()) {
            io.sentry.util.s.a(file.getName(), "file doesn't exist: ");
            return null;
        }

        FileInputStream fileInputStream = io.sentry.config.a.c(file, new FileInputStream(file));
        // The file name's UTF-8 bytes are passed along with the stream, the same bytes
        // openEncryptedOutput passes when writing, so a file is read back under the name it was
        // written with.
        final InputStream inputStream =
                ((StreamCipher) this.extra).decryptStream(fileInputStream, file.getName().getBytes(StandardCharsets.UTF_8));
        // The result wraps both the raw descriptor and the decrypting stream; getByteArray reads
        // plaintext through its source field.
        return new EncryptedInputStream(fileInputStream.getFD(), inputStream);
    }

    public EncryptedOutputStream openEncryptedOutput() throws IOException, GeneralSecurityException {
        final File file = (File) this.target;
        // Existing files are refused with null, which is why writeEncryptedBytes deletes an old
        // file before calling this.
        if (file.exists()) {
            io.sentry.util.s.a(file.getName(), "output file already exists, please use a new file: ");
            return null;
        }

        FileOutputStream outputStream = io.sentry.config.a.g(new FileOutputStream(file), file);
        final OutputStream outputStreamRes = ((StreamCipher) this.extra).encryptStream(outputStream,
                file.getName().getBytes(StandardCharsets.UTF_8));
        return new EncryptedOutputStream(outputStream.getFD(), outputStreamRes);
    }

    /**
     * Reads the id attribute of the parser's current element, then consumes events until the end
     * of the constraintset element, collecting each constraint into a new group that is stored in
     * the SparseArray in extra under that id; only the first id attribute is handled, and without
     * one nothing is stored.
     */
    public void loadConstraintSet(Context context, final XmlResourceParser parser) {
        ConstraintGroup set = new ConstraintGroup();

        final int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            final String attrName = parser.getAttributeName(i);
            final String attrValue = parser.getAttributeValue(i);

            if (attrName != null && attrValue != null && "id".equals(attrName)) {
                int currentId;
                // A value such as "@+id/header" is resolved by the part after the slash through
                // the package's id resources; values without a slash fall through to the numeric
                // parse.
                if (attrValue.contains("/")) {
                    String name = attrValue.substring(attrValue.indexOf('/') + 1);
                    currentId =
                            context.getResources().getIdentifier(name, "id", context.getPackageName());
                } else {
                    currentId = -1;
                }
                if (currentId == -1) {
                    if (attrValue.length() > 1) {
                        // Drops the first character and parses the rest, so "@123" gives 123; a
                        // non-numeric remainder throws NumberFormatException, which is not caught
                        // here.
                        currentId = Integer.parseInt(attrValue.substring(1));

                    } else {
                        // A one-character value is logged and the id stays -1, so the group is
                        // later stored under -1.
                        io.sentry.android.core.v0.c("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    ConstraintEntry constraint = null;
                    // Event codes follow XmlPullParser: 0 start of document, 1 end of document, 2
                    // start tag, 3 end tag; the loop begins at the current event and stops at end
                    // of document or at the constraintset end tag.
                    int eventType = parser.getEventType();
                    l1:
                    for (; eventType != 1; eventType = parser.next()) {
                        switch (eventType) {
                            case 0:
                                parser.getName();
                                break;
                            case 2:
                                // Constraint, Guideline, Barrier and ConstraintOverride open a new
                                // entry (only the override passes true); CustomAttribute,
                                // CustomMethod, PropertySet, Motion, Transform and Layout fill the
                                // open entry and throw with the XML line number if none is open;
                                // other tags are ignored.
                                switch (parser.getName()) {
                                    case "Constraint":
                                        constraint = ConstraintGroup.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        break;
                                    case "CustomAttribute":
                                    case "CustomMethod":
                                        if (constraint != null) {
                                            CustomAttributeParser.parse(context, parser, constraint.customAttributes);
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                    case "Guideline":
                                        constraint = ConstraintGroup.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.isGuideline = true;
                                        break;
                                    case "PropertySet":
                                        if (constraint != null) {
                                            constraint.propertySet.load(context, Xml.asAttributeSet(parser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                    case "Motion":
                                        if (constraint != null) {
                                            constraint.motion.load(context, Xml.asAttributeSet(parser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }

                                    case "Barrier":
                                        constraint = ConstraintGroup.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.helperType = 1;
                                        break;
                                    case "Transform":
                                        if (constraint != null) {
                                            constraint.transform.load(context, Xml.asAttributeSet(parser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                    case "Layout":
                                        if (constraint != null) {
                                            constraint.layout.load(context, Xml.asAttributeSet(parser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }

                                    case "ConstraintOverride":
                                        constraint = ConstraintGroup.createConstraint(context, Xml.asAttributeSet(parser), true);
                                        break;
                                }
                                break;

                            case 3:
                                // End tags are matched in lower case; closing a constraint,
                                // override or guideline stores the entry under its view id and
                                // clears it, so a following child tag needs a new opening tag.
                                switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                    case "constraint":
                                    case "constraintoverride":
                                    case "guideline":
                                        set.constraints.put(constraint.viewId, constraint);
                                        constraint = null;
                                        break;
                                    case "constraintset":
                                        // The labelled break leaves the event loop as soon as the
                                        // set closes, leaving the parser positioned on that end
                                        // tag for the caller.
                                        break l1;
                                }
                                break;
                            default:
                        }
                    }

                } catch (XmlPullParserException e) {
                    // Parse errors are only logged, and the partly filled group is still stored
                    // below.
                    io.sentry.android.core.v0.d("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e) {
                    io.sentry.android.core.v0.d("ConstraintSet", "Error parsing XML resource", e);
                }
                ((SparseArray) this.extra).put(currentId, set);
                return;
            }
        }
    }


    /**
     * An empty key is rejected with false; otherwise the data goes to the file named "v2" plus the
     * key, so key "token" writes "v2token", and any exception is logged and reported as false.
     */
    public boolean putByteArray(String key, byte[] value) {
        boolean res = false;
        if (key.length() == 0) {
            Logger3.error("EncryptedPreferenceManager", "putByteArray params error");
            return false;
        }
        try {
            res = writeEncryptedBytes("v2".concat(key), value);
        } catch (Exception e) {
            PrefixLogger.error("putByteArray: ", e.getMessage(), "EncryptedPreferenceManager");
        }
        return res;
    }

    /**
     * The first call asks the target view's context for the input method service and caches it in
     * extra; later calls reuse that instance, and requireNonNull throws if the service is
     * unavailable.
     */
    public InputMethodManager getInputMethodManager() {
        InputMethodManager imm = (InputMethodManager) this.extra;
        if (imm == null) {
            Context context = ((View) this.target).getContext();
            Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(systemService);
            imm = (InputMethodManager) systemService;
            this.extra = imm;
            return imm;
        }

        return imm;
    }


    /**
     * Records the raw insets, then applies each inset plus the matching base padding: a left inset
     * of 24 with base padding 16 applies 40.
     */
    public void updateInsets(int left, int top, int right, int bottom) {
        InsetsLayout layout = (InsetsLayout) this.extra;
        layout.rawInsets.set(left, top, right, bottom);
        Rect padding = layout.basePadding;
        InsetsLayout.applyInsets(layout, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    /**
     * Walks a Bresenham line over the matrix and returns the distance from the start to the first
     * pixel that ends a black, white, black sequence; if the line ends inside the second black
     * run, the distance to one step past the end is returned.
     */
    public float scanLineEdge(int x0, int y0, int x1, int y1) {
        final boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);
        if (steep) {
            // walk along y instead of x
            int temp = x0;
            x0 = y0;
            y0 = temp;
            temp = x1;
            x1 = y1;
            y1 = temp;
        }

        final int dx = Math.abs(x1 - x0);
        final int dy = Math.abs(y1 - y0);
        // Starting the error at minus half of dx centres the steps on the minor axis; whenever it
        // turns positive the minor coordinate advances and dx is subtracted.
        int error = -dx / 2;
        final int ystep = y0 < y1 ? 1 : -1;
        final int xstep = x0 < x1 ? 1 : -1;

        // 0: in the first black run, 1: in the white run, 2: in the second black run
        int transitions = 0;
        // The loop stops one step past x1 so that the end pixel itself is sampled.
        final int endX = x1 + xstep;
        for (int currentX = x0, currentY = y0; currentX != endX; currentX += xstep) {
            final int realX = steep ? currentY : currentX;
            final int realY = steep ? currentX : currentY;
            // Parsed as (transitions == 1) == pixel: in states 0 and 2 a white pixel advances, and
            // in state 1 a black one does; along B B W W B B W from x0 = 0 the second state change
            // happens at x 4 and the method returns at x 6 with distance 6.
            if (transitions == 1 == ((PixelMatrix) this.target).get(realX, realY)) {
                if (transitions == 2) {
                    return ComposeUtils6.distanceBetweenInts(currentX, currentY, x0, y0);
                }
                transitions++;
            }
            error += dy;
            if (error > 0) {
                // If the minor axis has already reached y1 the walk stops rather than stepping
                // past the end point.
                if (currentY == y1) {
                    break;
                }
                currentY += ystep;
                error -= dx;
            }
        }

        if (transitions == 2) {
            return ComposeUtils6.distanceBetweenInts(endX, y1, x0, y0);
        }
        // no black-white-black run found
        return Float.NaN;
    }

    /**
     * Adds the scan from the start towards the end to a scan from the start in the opposite
     * direction, clipped to the image, and subtracts 1 because the start pixel lies on both scans;
     * a NaN from either scan makes the sum NaN.
     */
    public float computeEdgeScore(int begX, int begY, int endX, int endY) {
        PixelMatrix matrix = (PixelMatrix) target;
        float primarySum = scanLineEdge(begX, begY, endX, endY);
        // mirror the end point through the beginning point, clipped to the image
        final int otherEndX = begX - (endX - begX);
        float xScale = 1.0f;
        int xFixed = otherEndX;
        if (otherEndX < 0) {
            xScale = ((float) begX) / (begX - otherEndX);
            xFixed = 0;
        } else if (otherEndX >= matrix.width) {
            xScale = ((float) (matrix.width - 1 - begX)) / (otherEndX - begX);
            xFixed = matrix.width - 1;
        }

        // The y of the mirror is scaled by the x clip factor so that the clipped point stays on
        // the same line through the start.
        final int otherEndY = (int) (begY - (endY - begY) * xScale);
        float yScale = 1.0f;
        int yV = 0;
        if (otherEndY < 0) {
            yScale = ((float) begY) / (begY - otherEndY);
            yV = 0;
        } else if (otherEndY >= matrix.height) {
            yScale = ((float) (matrix.height - 1 - begY)) / (otherEndY - begY);
            yV = matrix.height - 1;
        } else {
            yV = otherEndY;
        }
        // The x clip is rescaled by the y factor, keeping the direction when the y clip also
        // applies; with yScale 1 it equals xFixed.
        final int otherEndXFixed = (int) (begX + ((xFixed - begX) * yScale));
        primarySum += scanLineEdge(begX, begY, otherEndXFixed, yV);
        primarySum -= 1.0f;
        return primarySum;
    }

    public void onReset() {
    }

    /**
     * Counts colour changes along a Bresenham line from start to end; end.y is clamped to the last
     * row, and the walk stops before toX, so the end pixel itself is not sampled.
     */
    public int countTransitions(ScanPoint start, ScanPoint end) {
        int fromX = (int) start.x;
        int fromY = (int) start.y;
        int toX = (int) end.x;

        PixelMatrix matrix2 = (PixelMatrix) target;
        int toY = Math.min(matrix2.height - 1, (int) end.y);
        final boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);

        if (steep) {
            final int i2 = fromX;
            fromX = fromY;
            fromY = i2;
            final int i1 = toX;
            toX = toY;
            toY = i1;
        }

        final int dx = Math.abs(toX - fromX);
        final int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        final int ystep = fromY < toY ? 1 : -1;
        final int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        int currentX = fromX;
        int currentY = fromY;
        // The first pixel seeds the comparison, so the start pixel adds no transition; the pixels
        // B, W, B before the end yield 2.
        boolean peroPixel = matrix2.get(steep ? currentY : currentX, steep ? currentX : currentY);

        while (currentX != toX) {
            boolean pixel = matrix2.get(steep ? currentY : currentX, steep ? currentX : currentY);
            if (pixel != peroPixel) {
                ++transitions;
                peroPixel = pixel;
            }
            error += dy;
            if (error > 0) {
                if (currentY == toY) {
                    break;
                }
                currentY += ystep;
                error -= dx;
            }
            currentX += xstep;
        }
        return transitions;
    }

    /**
     * Decrements the counter that block raised; going below zero throws, and the counter is left
     * negative.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) this.target).decrementAndGet();
            if (((AtomicInteger) this.target).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Returns false without touching the file when the keystore key is unavailable; otherwise the
     * data is written through an encrypting helper for the named file inside the app's files
     * directory, holding the lock that getByteArray also takes.
     */
    public boolean writeEncryptedBytes(final String filename, final byte[] data) {
        String key = getEncryptionKey();
        if (key != null) {

            EncryptedOutputStream outputFile = null;
            boolean z = false;
            TypeRelations lock = TypeRelations.INSTANCE;
            Context context = (Context) this.target;
            synchronized (lock) {
                try {
                    File outputFileRef = new File(context.getFilesDir(), filename);

                    MultiPurposeHelper inputValidator = new ComputerAlertsController(outputFileRef, context, key, FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();

                    // openEncryptedOutput refuses an existing file, so the old file is deleted
                    // first and the write replaces it.
                    if(outputFileRef.exists()) {
                        outputFileRef.delete();
                    }

                    outputFile = inputValidator.openEncryptedOutput();
                    outputFile.write(data);
                    // Set only after the write returns without throwing; close errors are logged
                    // in finally but do not change the result.
                    z = true;
                } catch (GeneralSecurityException e) {
                    Logger3.error("FileManager", "writeEncryptedData " + e.getMessage());
                } catch (IOException e) {
                    Logger3.error("FileManager", "writeEncryptedData " + e.getMessage());
                } finally {
                    if (outputFile != null) {
                        try {
                            outputFile.close();
                        } catch (IOException e) {
                            Logger3.error("FileHelper", "close " + e.getMessage());
                        }
                    }
                }
            }
            return z;
        }
        return false;
    }

    @Override
    public Object wrapWithExecutor(PendingCall svc) {

        // A null executor returns the call unchanged; otherwise the call is wrapped so that it
        // runs its callbacks through the executor.
        Executor executor = (Executor) this.extra;
        return executor == null ? svc : new ExecutorCall(executor, svc);
    }

    @Override
    public void startConnectionFeedback() {
        ConnectFragment fragment = (ConnectFragment) this.target;
        SessionHolder uiFactory = fragment.startConnectionFeedbackUiFactory;
        // throwUninitialized reports the missing factory; the throw after it makes sure execution
        // stops even if that call returns.
        if (uiFactory == null) {
            ObjectUtils.throwUninitialized("startConnectionFeedbackUiFactory");
            throw null;
        }
        Disposable currentRequest = (Disposable) this.extra;
        // Without a current request nothing is shown; the partner id comes from the request's
        // lastSeen field.
        if (currentRequest != null) {
            long partnerId = ((GroupMemberViewModel2) currentRequest).lastSeen;
            TaggedValue tag = new TaggedValue(uiFactory, (byte) 1);

            // The machine list for that partner is required; requireNonNull throws if the lookup
            // yields none before a dialog is built.
            final MachineListViewModel material = UiUtils2.getMachineList(new PListContactID(partnerId), true, false);
            Objects.requireNonNull(material);
            DialogPresenter.show(SessionHolder.createMachineDialog(material, tag), fragment.getHostActivity());
        }
    }


    @Override
    public void postErrorEvent(ApiCall call, Throwable t) {
        ExecutorCall callExecutor = (ExecutorCall) this.extra;
        Executor callbackExecutor = callExecutor.callbackExecutor;
        FutureListener originalCallback = (FutureListener) this.target;
        callbackExecutor.execute(new io.sentry.android.core.internal.util.l(this, originalCallback, t, (byte) 5));
    }

    @Override
    public void postEvent(ApiCall call, Owner2 response) {
        ExecutorCall callExecutor = (ExecutorCall) this.extra;
        Executor callbackExecutor = callExecutor.callbackExecutor;

        FutureListener originalCallback = (FutureListener) this.target;
        callbackExecutor.execute(new io.sentry.android.core.internal.util.l(this, originalCallback, response, (byte) 4));
    }

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    /**
     * Empty text resets the room search and returns true; any other text returns false and leaves
     * the search as it is, and null throws.
     */
    @Override
    public boolean matchesPackage(String newText) {
        Objects.requireNonNull(newText);
        if (newText.length() == 0) {
            ((IConversationListUIModel) this.target).ResetRoomSearch();
            return true;
        }
        return false;
    }

    /**
     * Only type 9 flushes and closes the log stream from the Context constructor; every other type
     * defers to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (type){
            case 9:
                BufferedOutputStream boStream = (BufferedOutputStream) this.extra;
                if (boStream != null) {
                    boStream.flush();
                }
                if (boStream != null) {
                    boStream.close();
                }
                break;
            default:
                super.finalize();
                break;
        }

    }

    /**
     * Returns true in every path; when the flag with value 4 is set it returns before adding any
     * span.
     */
    @Override
    public boolean applySpan(CharSequence source, int start, int end, SpanContext spanContext) {
        boolean handled = true;
        if ((spanContext.flags & 4) > 0) {
            return true;
        }
        // The first call wraps the source once, reusing it when it is already Spannable and
        // copying it otherwise; later calls add spans to that same object even if a different
        // source is passed.
        if ((EmojiSpannable) target == null) {
            Spannable spannable = source instanceof Spannable ? (Spannable) source : new SpannableString(source);
            target = new EmojiSpannable(spannable);
        }
        // extra must hold a non-null DialogHandler, or this call throws before any span is added.
        Objects.requireNonNull((DialogHandler) extra);
        EmojiSpan emojiSpan = new EmojiSpan(spanContext);
        ((EmojiSpannable) target).setSpan(emojiSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return handled;
    }

    /**
     * Starts a room search with the text, then hides the soft keyboard using the view's window
     * token; a null view is only logged, and the method returns true either way.
     */
    @Override
    public boolean isExcluded(String newText) {
        Objects.requireNonNull(newText);

        ((IConversationListUIModel)this.target).StartRoomSearch(newText);
        View view = (View)this.extra;
        if (view == null) {
            Logger3.error("GUIHelperFuncs","hideSoftkeyboard(): can't hide - view is null!");
        } else {
            Context context = view.getContext().getApplicationContext();
            Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(systemService);

            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }

    @Override
    public Object getSpannable() {
        // Null until applySpan has run once.
        return (EmojiSpannable) target;
    }

    /**
     * Appends a change to the list in extra; a fresh change is created from the offset between the
     * last change's pre and original ends, while a given change is widened in place.
     */
    public void addChange(TextChange change, int index, int lengthBefore, int lengthAfter, boolean isVisible) {
        int textLengthBeforeChange;
        ObjectArrayList2 objectArrayList2 = (ObjectArrayList2) this.extra;
        int size = objectArrayList2.size;
        if (size == 0) {
            textLengthBeforeChange = 0;
        } else {
            if (size == 0) {
                ErrorReporter.fail("MutableVector is empty.");
                return;
            }

            TextChange lastChange = (TextChange) objectArrayList2.content[size - 1];
            // The difference preEnd minus originalEnd of the last change is how far later
            // positions have shifted; with an empty list it is 0.
            textLengthBeforeChange = lastChange.preEnd - lastChange.originalEnd;
        }

        if (change == null) {
            int originalStart = index - textLengthBeforeChange;
            // With an empty list, index 3, lengthBefore 5 and lengthAfter 2 this records original
            // (3,5) and pre (3,7).
            change = new TextChange(isVisible, index, lengthBefore + lengthAfter, originalStart, lengthBefore - index + originalStart);
        } else {
            // Visibility is sticky: once a merged change is visible it stays visible.
            change.visible = change.visible || isVisible;

            if (change.preStart > index) {
                change.preStart = index;
                change.originalStart = index;
            }
            int previousEnd = change.preEnd;
            // Pre (2,6) and original (2,4) merged with index 1, lengthBefore 8 and lengthAfter 3
            // become pre (1,11) and original (1,6), keeping the shift of 2 between the ends.
            if (lengthBefore > previousEnd) {
                final int difference = previousEnd - change.originalEnd;
                change.preEnd = lengthBefore;
                change.originalEnd = lengthBefore - difference;
            } else {
                lengthBefore = previousEnd;
            }
            change.preEnd = lengthBefore + lengthAfter;
        }

        objectArrayList2.add(change);
    }

    /**
     * Applies each command in order to the EditBuffer in extra, then snapshots the buffer into a
     * new Snapshot that replaces target, so the next batch compares against it.
     */
    public Snapshot applyEditCommands(List<? extends EditOperation> list) {
        EditOperation command2 = null;
        try {
            int yMin = list.size();
            for (int i = 0; i < yMin; i++) {
                command2 = list.get(i);
                command2.applyTo((EditBuffer) this.extra);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((EditBuffer) this.extra).text.length();
            StringBuilder append = sb.append("Error while applying EditCommand batch to buffer " + "(length=" + length + ", composition=" + ((EditBuffer) this.extra).getComposition() + ", selection=" + TextRange.format(ViewUtils.packRange(((EditBuffer) this.extra).selectionStart, ((EditBuffer) this.extra).selectionEnd)) + "):").append('\n');

            CollectionUtils.joinTo(list, sb, "\n", null, null, new SwitchLambda(command2, this, (byte) 14), 60);
            String sStringBuilder = sb.toString();
            throw new RuntimeException(sStringBuilder, e);
        }


        Painter annotatedString = new Painter(((EditBuffer) this.extra).text.toString());
        final long acceptedSelection = ViewUtils.packRange(((EditBuffer) this.extra).selectionStart, ((EditBuffer) this.extra).selectionEnd);
        // a reversed previous selection is kept reversed
        TextRange selection = TextRange.isReversed(((Snapshot) this.target).selection)
                ? (TextRange) null : new TextRange(acceptedSelection);

        // With a reversed previous selection and a buffer selection from 3 to 8, the new selection
        // is packed as (8,3), so it stays reversed.
        final long packedSelection = selection != null ? selection.packedValue
                : ViewUtils.packRange(TextRange.getMax(acceptedSelection), TextRange.getMin(acceptedSelection));
        final TextRange composition = ((EditBuffer) this.extra).getComposition();
        this.target = new Snapshot(annotatedString, packedSelection, composition);
        return (Snapshot) target;
    }

    @Override
    public void showNoIncomingToast() {
        // The factory is checked for initialisation even though the toast does not use it.
        SessionHolder sessionHolder = ((ConnectFragment) this.target).startConnectionFeedbackUiFactory;
        if (sessionHolder == null) {
            ObjectUtils.throwUninitialized("startConnectionFeedbackUiFactory");
            throw null;
        }
        Context context = AppHelper.appContext;
        // Without an application context the toast is skipped and only logged; otherwise the
        // message is posted on the main executor.
        if (context != null) {
            String message = context.getString(R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING);
            Objects.requireNonNull(message);
            BuilderUtils.postAction(message, 1, context, TaskExecutor.MAIN);
        } else {
            Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
        }
    }

    /**
     * Under the same lock as unblock2: while the flag is false the counter rises and true is
     * returned, and once the flag is true it returns false and the counter stays unchanged.
     */
    public boolean block() {
        synchronized (this) {
            boolean withResult = ((AtomicBoolean) this.extra).get();
            if (!withResult) {
                ((AtomicInteger) this.target).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Scores the line between two pattern centres from both ends; if one direction gives NaN the
     * other is divided by 7, otherwise the sum is divided by 14, so scores of 21 and 35 give 4,
     * and two NaNs give NaN.
     */
    public float scoreLinePair(PatternPoint common, PatternPoint otherPattern) {
        final int initialBegX = (int) common.x;
        final int initialBegY = (int) common.y;
        final int initialEndX = (int) otherPattern.x;
        final int initialEndY = (int) otherPattern.y;

        final float initialScore = computeEdgeScore(initialBegX, initialBegY, initialEndX, initialEndY);
        // The reverse score swaps the ends, using the same truncated integer coordinates as the
        // forward score.
        final float reversedScore =
                computeEdgeScore((int) otherPattern.x, initialEndY, (int) common.x, initialBegY);

        if (Float.isNaN(initialScore)) {
            return reversedScore / 7.0f;
        }

        if (Float.isNaN(reversedScore)) {
            return initialScore / 7.0f;
        }

        return (initialScore + reversedScore) / 14.0f;
    }

    /**
     * Clears only the target list; the list that addChange appends to is not touched.
     */
    public void clearChanges() {
        ((ObjectArrayList2) this.target).clear();
    }

    /**
     * Each segment and the delimiter are combined onto the running string with concat3; afterwards
     * one trailing character is removed if the result is longer than one character, and a result
     * of length 0 or 1 is returned as it is.
     */
    public String joinWith(String delim) {
        String filePath = "";
        for (String col : (ArrayList<String>) extra) {
            filePath = BuilderUtils.concat3(filePath, col, delim);
        }
        if (filePath.length() > 1) filePath = filePath.substring(0, filePath.length() - 1);
        return filePath;
    }

    @Override
    public Object resolve(Object value) {
        final String responseContent = ((ResponseBody) value).readText();
        // The body is read as text and decoded with the serializer in target by the controller
        // held in the wrapper in extra.
        return ((BaseController) ((MultiWrapper) extra).target).decode(responseContent, (KSerializer) target);
    }

    /**
     * Searches a square window centred on (centerX, centerY) with radius startY times startX,
     * truncated and clipped to the image; a window narrower or shorter than three times startX
     * throws, so startX 4 and startY 5 give radius 20 and a window of up to 40 pixels.
     */
    public AlignmentMark findFinderPattern(float startX, float startY, int centerX, int centerY) throws CachedException {
        int radius = (int) (startY * startX);
        int startXBound = Math.max(0, centerX - radius);
        final PixelMatrix image = (PixelMatrix) this.target;
        int endX = Math.min(image.width - 1, centerX + radius);
        int matchWidth = endX - startXBound;
        if (matchWidth < 3 * startX) {
            // Window is too small; abort.
            throw CachedException.getInstance();
        }

        int startYBound = Math.max(0, centerY - radius);
        int endY = Math.min(image.height - 1, centerY + radius);
        int matchHeight = endY - startYBound;
        if (matchHeight < 3 * startX) {
            // Window is too small; abort.
            throw CachedException.getInstance();
        }

        FinderPatternFinder now = new FinderPatternFinder(image, startXBound, startYBound, matchWidth, matchHeight, startX, (Listener3) extra);
        int maxI = now.width;
        int iSkip = now.startX;
        int maxJ = maxI + iSkip;
        int maxK = now.height;
        int middleI = maxK / 2 + now.startY;
        int[] stateCount = new int[3]; // reuse same array
        // Rows are visited from the middle outward: offsets 0, -1, +1, -2, +2 and so on, because
        // iy 1 gives -1, iy 2 gives +1 and iy 3 gives -2.
        for (int iy = 0; iy < maxK; iy++) {
            // Search from middle outwards
            int middleJ = middleI + ((iy & 0x01) == 0 ? (iy + 1) / 2 : -((iy + 1) / 2));
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int j = iSkip;
            // Burn off leading white pixels before anything else; if we start in the middle of
            // a white run, it doesn't make sense to count its length, since we don't know if the
            // white run continued to the left of the start point
            while (j < maxJ && !image.get(j, middleJ)) {
                j++;
            }
            int currentState = 0;
            while (j < maxJ) {
                if (image.get(j, middleJ)) {
                    // Black pixel
                    if (currentState == 1) { // Counting black pixels
                        stateCount[1]++;
                    } else { // Counting white pixels
                        if (currentState == 2) { // A winner?
                            if (now.isModuleSizeConsistent(stateCount)) {
                                AlignmentMark confirmed = now.checkPossibleCenter(middleJ, j, stateCount);
                                if (confirmed != null) {
                                    return (confirmed);
                                }
                            }
                            // After a rejected candidate the trailing white run becomes the
                            // leading one and the current black pixel starts a new black run, so
                            // overlapping patterns are still found.
                            stateCount[0] = stateCount[2];
                            stateCount[1] = 1;
                            stateCount[2] = 0;
                            currentState = 1;
                        } else {
                            stateCount[++currentState]++;
                        }
                    }
                } else { // White pixel
                    if (currentState == 1) { // Counting black pixels
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
                j++;
            }
            // A pattern that reaches the right edge of the window is checked once more with maxJ
            // as its end column.
            if (now.isModuleSizeConsistent(stateCount)) {
                AlignmentMark confirmed = now.checkPossibleCenter(middleJ, maxJ, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        // If no row confirmed a centre, the first stored candidate is returned; with no candidates
        // at all the method throws.
        ArrayList possibleCenters = now.possibleCenters;
        if (!possibleCenters.isEmpty()) {
            return (AlignmentMark) possibleCenters.get(0);
        }
        throw CachedException.getInstance();
    }

    /**
     * An empty key returns defValue; otherwise the result is the new-format content, or else
     * migrated legacy content, or else an empty array, so missing data yields an empty array
     * rather than defValue.
     */
    public byte[] getByteArray(final String key, final byte[] defValue) {
        byte[] res = null;

        if (key.length() == 0) {
            Logger3.error("EncryptedPreferenceManager", "getByteArray params error");
            return defValue;
        }

        // the current container is stored under a versioned file name
        final String strFile = "v2".concat(key);
        final String encryptionKey = getEncryptionKey();

        if (encryptionKey != null) {
            Context context = (Context) this.target;
            // Held for the whole read so that a write through writeEncryptedBytes cannot replace
            // the file while it is being read.
            synchronized (TypeRelations.INSTANCE) {
                EncryptedInputStream inputFile = null;
                try {
                    inputFile = new ComputerAlertsController(new File(context.getFilesDir(), strFile), context,
                            encryptionKey, FileEncryptionScheme.AES256_GCM_HKDF_4KB).build().openEncryptedInput();
                    // a missing container yields no stream
                    if (inputFile != null) {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        // Reads one byte at a time from the decrypting stream until it reports end
                        // of stream.
                        for (int read = inputFile.source.read(); read != -1; read = inputFile.source.read()) {
                            buffer.write(read);
                        }
                        res = buffer.toByteArray();
                    }
                } catch (FileNotFoundException e) {
                    // nothing stored yet
                } catch (IOException e) {
                    Logger3.error("FileManager", "readEncryptedData " + e.getMessage());
                } catch (GeneralSecurityException e) {
                    Logger3.error("FileManager", "readEncryptedData " + e.getMessage());
                } finally {
                    if (inputFile != null) {
                        try {
                            inputFile.close();
                        } catch (IOException e) {
                            Logger3.error("FileHelper", "close " + e.getMessage());
                        }
                    }
                }
            }
        }

        // A missing, unreadable or empty new-format file falls back to the legacy file, named by
        // the bare key in the app's files.
        if (res == null || res.length == 0) {
            res = null;
            if (key.length() != 0) {
                // try old file
                Context context = (Context) this.target;
                File oldFile = new File(key);
                byte[] encrypted = null;
                synchronized (TypeRelations.INSTANCE) {
                    FileInputStream inputStream = null;
                    try {
                        inputStream = context.openFileInput(oldFile.toString());
                        // The legacy read is accepted only when a single read call returns exactly
                        // as many bytes as available reported; otherwise it is logged and treated
                        // as missing.
                        int available = inputStream.available();
                        byte[] data = new byte[available];
                        if (inputStream.read(data) == available) {
                            encrypted = data;
                        } else {
                            Logger3.error("FileManager", "readRawData could not read complete data");
                        }
                    } catch (FileNotFoundException e) {
                        // no old file
                    } catch (IOException e) {
                        Logger3.error("FileManager", "readRawData " + e.getMessage());
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                Logger3.error("FileHelper", "close " + e.getMessage());
                            }
                        }
                    }
                }
                if (encrypted != null) {
                    ActivityLaunchCallback cipher = (ActivityLaunchCallback) extra;
                    byte[] decrypted;
                    try {
                        // The reusable Cipher returns to its initialised state after doFinal, so
                        // each legacy read starts fresh; input whose length is not a multiple of
                        // 16 is rejected and logged.
                        decrypted = ((Cipher) cipher.target).doFinal(encrypted, 0, encrypted.length);
                    } catch (GeneralSecurityException e) {
                        PrefixLogger.error("decrypt ", e.getMessage(), "TV_AesCbcCipher");
                        decrypted = null;
                    }
                    if (decrypted == null) {
                        Logger3.error("EncryptedPreferenceManager", "getByteArray: decoded data error");
                    } else {
                        // decrypt ok
                        // write new container
                        boolean written = putByteArray(key, decrypted);
                        // empty the old file
                        synchronized (TypeRelations.INSTANCE) {
                            FileOutputStream outputStream = null;
                            try {
                                if (written) {
                                    // Mode 0 overwrites the file, and writing an empty array
                                    // leaves it with zero length.
                                    outputStream = context.openFileOutput(new File(key).toString(), 0);
                                    outputStream.write(new byte[0]);
                                }
                            } catch (IOException e) {
                                Logger3.error("FileManager", "writeRawData " + e.getMessage());
                            } finally {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (IOException e) {
                                        Logger3.error("FileHelper", "close " + e.getMessage());
                                    }
                                }
                            }
                            // The decrypted bytes are returned even when rewriting them failed.
                            res = decrypted;
                        }
                    }
                }
            }
        }

        // Normalises null and empty to a new empty array, so this method does not return null.
        if (res == null || res.length == 0) {
            res = new byte[0];
        }

        return res;
    }

    /**
     * Returns the cached entry for row y, or else the nearest one within four rows, checked below
     * before above: slot 7 checks 7, 6, 8, 5, 9, 4, 10, 3 and 11, then gives null; y must lie
     * between minY and maxY or the first lookup throws.
     */
    public CodeEntry findNearestEntry(int y) {
        CodeEntry[] entryCache = (CodeEntry[]) extra;
        CodeEntry cachedEntry = entryCache[toIndex(y)];
        if (cachedEntry != null) {
            return cachedEntry;
        }

        final int range = 5;
        for (int diff = 1; diff < range; diff++) {
            int nearbyCacheIndex = toIndex(y) - diff;
            if (nearbyCacheIndex >= 0 ) {
                cachedEntry = (CodeEntry) entryCache[nearbyCacheIndex];
                if (cachedEntry != null) {
                    return cachedEntry;
                }
            }

            nearbyCacheIndex = toIndex(y) + diff;
            if (nearbyCacheIndex < entryCache.length) {
                cachedEntry = (CodeEntry) entryCache[nearbyCacheIndex];
                if (cachedEntry != null) {
                    return cachedEntry;
                }
            }
        }

        return null;
    }

    @Override
    public String toString() {
        switch (type) {
            case 2:
                // Type 2 lists each change of the target list as original range then pre range,
                // for example (3,5)->(3,7), separated by commas.
                StringBuilder sb2 = new StringBuilder("ChangeList(changes=[");
                ObjectArrayList2 objectArrayList2 = (ObjectArrayList2) target;
                Object[] elements = objectArrayList2.content;

                int size2 = objectArrayList2.size;
                for (int i2 = 0; i2 < size2; i2++) {
                    TextChange later = (TextChange) elements[i2];
                    sb2.append(BuilderUtils.newBuilderIntStrings(later.originalStart, later.originalEnd, "(", ",", ")->(").append(later.preStart).append(",").append(later.preEnd).append(")").toString());
                    int lastIndex = ((ObjectArrayList2) target).size - 1;
                    if (i2 < lastIndex) {
                        sb2.append(", ");
                    }
                }
                sb2.append("])");
                return sb2.toString();
            case 16:
                // Type 16 prints one line per cache slot with its index, row number and value,
                // leaving empty slots blank; try-with-resources closes the formatter after its
                // text is taken.
                try (Formatter formatter = new Formatter()) {
                    CodeEntry[] entryCache = (CodeEntry[]) extra;
                    int yTmp = 0;
                    for (CodeEntry entry : entryCache) {
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", yTmp);
                            yTmp++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", yTmp, entry.rowNumber, entry.value);
                            yTmp++;
                        }
                    }
                    return formatter.toString();
                }
            default:
                return super.toString();
        }

    }

    /**
     * Starts from the argument, with null treated as empty, and combines each segment and "/" onto
     * it with concat3; unlike joinWith, nothing is trimmed afterwards.
     */
    public String joinPath(String separator) {
        if (separator == null) {
            separator = "";
        }
        for (String col : (ArrayList<String>) extra) {
            separator = BuilderUtils.concat3(separator, col, "/");
        }
        return separator;
    }

    /**
     * Row offset from minY: with minY 10, row 13 maps to slot 3.
     */
    public int toIndex(int y) {
        return y - ((RowBounds) target).minY;
    }

    /**
     * x is accepted from 0 to width-1 inclusive, but y must be above 0, so a point on row 0 counts
     * as outside.
     */
    public boolean isInBounds(ScanPoint point) {
        float x = point.x;
        if (x < 0.0f || x > ((PixelMatrix) target).width - 1) {
            return false;
        }
        float y = point.y;
        if (y <= 0.0f || y > ((PixelMatrix) target).height - 1) {
            return false;
        }
        return true;
    }

}
