/*
 * Bundles one target object and a byte tag into a no-argument function. a() switches on the tag,
 * casts the target to the type that branch expects and runs one action, ranging from UI refreshes
 * and back-stack pops to a full bitmap decode with EXIF orientation handling. Many branches return
 * SentinelMarker.INSTANCE as a plain done value, while others return a computed object or Boolean.
 * Any throwable raised inside, checked or not, leaves a() unchanged through sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.ixnevan.chatviewmodel.swig.IConversationUIModel;
import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerDevicesV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerDevicesV2ViewModelSWIGJNI;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class TaskDispatcher2 implements Function0<Object> {
    /**
     * Picks the branch in a(). The runtime type of target must match that branch, or the cast
     * fails with ClassCastException.
     */
    public final byte tag;
    public final Object target;

    public TaskDispatcher2(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object a() {
        try {
            switch (this.tag) {
                case 0: {
                    ChatMessageViewHolder holder = (ChatMessageViewHolder) target;
                    Object event = holder.tag;
                    // Rebinds only when the holder has a stored event, passing true as the second
                    // argument.
                    if (event != null) {
                        holder.bindEvent(event, true);
                    }
                    return SentinelMarker.INSTANCE;
                }
                case 1: {
                    BuddyManagedDeviceViewModel managedDeviceViewModel = (BuddyManagedDeviceViewModel) target;
                    managedDeviceViewModel.refreshState();
                    return SentinelMarker.INSTANCE;
                }
                case 2: {
                    LicenseViewModelWrapper licenseViewModelWrapper = (LicenseViewModelWrapper) target;
                    licenseViewModelWrapper.refreshAccountState();
                    return SentinelMarker.INSTANCE;
                }
                case 3: {
                    GroupSelectionHolder groupSelectionHolder = (GroupSelectionHolder) target;
                    // Calls the holder's onSelect callback with the group-selector mode.
                    groupSelectionHolder.onSelect.invoke(SelectionMode.GROUP_SELECTOR);
                    return SentinelMarker.INSTANCE;
                }
                case 4: {
                    DensityConverter convert = (DensityConverter) target;
                    // Returns the converter's result for 125 dp.
                    return convert.dpToPx(125.0F);
                }
                case 5: {
                    DropdownMenuPositionProvider dropdown = (DropdownMenuPositionProvider) target;
                    // Reads the current position state and returns that Clock2 as is. The time
                    // field it reads does not change the result.
                    Clock2 clock2 = (Clock2) dropdown.positionState.getValue();
                    long l = clock2.time;
                    return clock2;
                }
                case 6: {
                    ViewAttachObserver viewAttachObserver = (ViewAttachObserver) target;
                    // Cancels the job of the observer's scope, passing null as the second
                    // argument.
                    ComposeSupportKt.cancelScopeJob(viewAttachObserver.scope, null);
                    return SentinelMarker.INSTANCE;
                }
                case 7: {
                    // Starts a remote session from the launch parameters held in target.
                    RemoteSessionLauncher.launch((RemoteSessionLauncher.LaunchParams) target);
                    return SentinelMarker.INSTANCE;
                }
                case 8: {
                    // Returns whatever the channel source's open() produces.
                    return ((ChannelSource) target).open();
                }
                case 9: {
                    // Does nothing and only reports completion.
                    return SentinelMarker.INSTANCE;
                }
                case 10: {
                    // Wraps the target array through ArrayUtils.wrapArray and returns the result.
                    return app.core.ArrayUtils.wrapArray((Object[]) target);
                }
                case 11: {
                    CastTarget castTarget = (CastTarget) target;
                    SingleValueState singleValueState = castTarget.value;
                    // Ends by throwing ClassCastException in every case. A null value fails
                    // earlier with NullPointerException from getClass().
                    singleValueState.getClass();
                    throw new ClassCastException();
                }
                case 12: {
                    return (StyledText) target;
                }
                case 13: {
                    // Decodes an image in passes over one source. A bounds-only pass comes first,
                    // then an EXIF orientation read for JPEG, WebP and HEIC/HEIF, then the real
                    // decode with sample size and density scaling, and finally a redraw when the
                    // image is rotated or flipped. It returns a DecodedImage telling whether the
                    // result was downscaled.
                    BitmapDecoder2 bitmapDecoder = (BitmapDecoder2) target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeContext decodeContext = bitmapDecoder.scope;
                    InputSource inputSource = (InputSource) bitmapDecoder.input;
                    ByteSource byteSource = inputSource.openSource();
                    // The wrapper keeps any read exception in its exception field. That field is
                    // checked and rethrown after the bounds pass, the EXIF pass and the final
                    // decode.
                    ExceptionCatchingSource catchingSource = new ExceptionCatchingSource(byteSource);
                    PeekableSource source = new PeekableSource(catchingSource);
                    // First pass only reads the image bounds.
                    options.inJustDecodeBounds = true;
                    // Each early pass reads through its own peek() view of the same source, while
                    // the final decode reads the source itself.
                    PeekableSource boundsPeek = source.peek();
                    BitmapFactory.decodeStream(new SourceInputStream(boundsPeek), null, options);
                    Exception boundsError = (Exception) catchingSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodePaints.paint;
                    String outMimeType = options.outMimeType;
                    ((OrientationPolicy) bitmapDecoder.orientationPolicy).getClass();
                    ExifData exifData;
                    // Orientation is read only for these MIME types. Any other type, or an unknown
                    // one, gets ExifData.NONE, meaning no rotation and no flip.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg")
                            || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                            || outMimeType.equals("image/heif"))) {
                        boolean loggingEnabled = ExifReader.loggingEnabled;
                        PeekableSource exifPeek = source.peek();
                        SourceInputStream exifStream = new SourceInputStream(exifPeek);
                        ExifInputStream exifInput = new ExifInputStream(exifStream);
                        ExifReader exifReader = new ExifReader(exifInput);
                        // A missing Orientation tag, or one that fails to parse as an int, counts
                        // as 1, the normal EXIF orientation.
                        ExifEntry flipEntry = exifReader.getAttribute("Orientation");
                        int flipOrientation;
                        if (flipEntry != null) {
                            try {
                                flipOrientation = flipEntry.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException ex) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                        boolean isFlipped = flipOrientation == 2 || flipOrientation == 7
                                || flipOrientation == 4 || flipOrientation == 5;
                        ExifEntry rotationEntry = exifReader.getAttribute("Orientation");
                        int rotationOrientation;
                        if (rotationEntry != null) {
                            try {
                                rotationOrientation = rotationEntry.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException ex) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int rotationDegrees;
                        // Maps EXIF values to degrees: 3 and 4 give 180, 5 and 8 give 270, 6 and 7
                        // give 90, and anything else gives 0. For example, orientation 7 yields
                        // flipped with 90 degrees.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                rotationDegrees = 180;
                                break;
                            case 5:
                            case 8:
                                rotationDegrees = 270;
                                break;
                            case 6:
                            case 7:
                                rotationDegrees = 90;
                                break;
                            default:
                                rotationDegrees = 0;
                                break;
                        }
                        exifData = new ExifData(rotationDegrees, isFlipped);
                    } else {
                        exifData = ExifData.NONE;
                    }
                    int rotation = exifData.rotation;
                    boolean flipped = exifData.flipped;
                    Exception headerError = (Exception) catchingSource.exception;
                    if (headerError != null) {
                        throw headerError;
                    }
                    // The final decode asks for an immutable bitmap. It sets the preferred color
                    // space only when the extras carry one, and takes premultiplied alpha and
                    // bitmap config from the context extras.
                    options.inMutable = false;
                    ExtraKey colorSpaceKey = ImageKeys.colorSpace;
                    ColorSpace colorSpace = (ColorSpace) ExtraLookup.get(decodeContext, colorSpaceKey);
                    Context context = decodeContext.context;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) ExtraLookup.get(decodeContext, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) ExtraLookup.get(decodeContext, ImageKeys.premultipliedAlpha);
                    Bitmap.Config config = (Bitmap.Config) ExtraLookup.get(decodeContext, ImageKeys.bitmapConfig);
                    // Rotated or flipped images are redrawn below into a new bitmap created with
                    // the decoded config and drawn on with a Canvas, so a missing or HARDWARE
                    // config becomes ARGB_8888.
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is chosen only when the allowRgb565 extra is true, the config is
                    // ARGB_8888 and the source is JPEG.
                    if ((Boolean) ExtraLookup.get(decodeContext, ImageKeys.allowRgb565)
                            && config == Bitmap.Config.ARGB_8888
                            && ObjectUtils.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config halfFloat = Bitmap.Config.RGBA_F16;
                    // A source reported as RGBA_F16 keeps half-float output unless the HARDWARE
                    // config was requested.
                    options.inPreferredConfig = outConfig == halfFloat && config != Bitmap.Config.HARDWARE
                            ? halfFloat
                            : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    boolean isSampled;
                    // Sizing runs only when the bounds pass found positive dimensions. Otherwise
                    // the image is decoded at full size with no density scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        int srcWidth;
                        // srcWidth becomes the width after rotation: for 90 or 270 degrees the
                        // decoded width and height swap.
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        // From here on outWidth holds the source height after rotation.
                        if (rotation != 90 && rotation != 270) {
                            outWidth = outHeight;
                        }
                        TargetSize targetSize = decodeContext.size;
                        ScaleMode scale = decodeContext.scale;
                        ExtraKey maxSizeKey = SizeKeys.maxBitmapSize;
                        long dstSize = DecodeUtils.computeDestinationSize(srcWidth, outWidth, targetSize, scale,
                                (TargetSize) ExtraLookup.get(decodeContext, maxSizeKey));
                        // The destination size comes packed in one long, with the width in the
                        // high 32 bits and the height in the low 32.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Each sample is the largest power of two not above the size ratio. For
                        // example, 4000x3000 to a 1000x1000 target gives highestOneBit(4) = 4 and
                        // highestOneBit(3) = 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                        int ordinal = scale.ordinal();
                        int sampleSize;
                        // Scale ordinal 0 takes the smaller sample, so both sides stay at least
                        // the target, and ordinal 1 takes the larger one. Any other ordinal goes
                        // to the no-branch-matched error. In the example above, ordinal 0 gives 2
                        // and ordinal 1 gives 4.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                ErrorHelper.noWhenBranchMatched();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A ratio below 1, which means upscaling, gives highestOneBit(0) = 0, so
                        // the sample is clamped to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        double sampledWidth = srcWidth / sample;
                        TargetSize maxSize = (TargetSize) ExtraLookup.get(decodeContext, maxSizeKey);
                        // This is the scale still needed after sampling. For example, 4000 wide
                        // sampled by 2 is 2000, and a 1000 target gives 0.5. Ordinal 0 then keeps
                        // the larger of the two scales and ordinal 1 the smaller.
                        double widthScale = dstWidth / sampledWidth;
                        double sampledHeight = outWidth / sample;
                        double heightScale = dstHeight / sampledHeight;
                        int scaleOrdinal = scale.ordinal();
                        double scaleFactor;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                ErrorHelper.noWhenBranchMatched();
                                return null;
                            }
                            scaleFactor = Math.min(widthScale, heightScale);
                        } else {
                            scaleFactor = Math.max(widthScale, heightScale);
                        }
                        // A pixel limit in maxBitmapSize caps the scale so each sampled side, once
                        // scaled, stays within that many pixels.
                        SizeDimension maxWidth = maxSize.width;
                        if (maxWidth instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxWidth).pixels / sampledWidth;
                            if (scaleFactor > limit) {
                                scaleFactor = limit;
                            }
                        }
                        SizeDimension maxHeight = maxSize.height;
                        if (maxHeight instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxHeight).pixels / sampledHeight;
                            if (scaleFactor > limit) {
                                scaleFactor = limit;
                            }
                        }
                        // In INEXACT precision the decode never enlarges the sampled image.
                        if (decodeContext.precision == PrecisionMode.INEXACT && scaleFactor > 1.0) {
                            scaleFactor = 1.0;
                        }
                        boolean unscaled = scaleFactor == 1.0;
                        options.inScaled = !unscaled;
                        // The scale factor is applied through the density ratio.
                        if (!unscaled) {
                            // BitmapFactory scales by inTargetDensity / inDensity, and pinning one
                            // side at Integer.MAX_VALUE keeps the ratio fine-grained. For example,
                            // factor 0.5 gives inDensity MAX_VALUE and inTargetDensity
                            // round(2147483647*0.5) = 1073741824.
                            if (scaleFactor > 1.0) {
                                options.inDensity = MathUtils.roundToInt(2.147483647E09 / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathUtils.roundToInt(2.147483647E09 * scaleFactor);
                            }
                        }
                        isSampled = false;
                    } else {
                        options.inSampleSize = 1;
                        isSampled = false;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // If decoding throws, the source is closed through closeFinally with that
                        // throwable before it propagates. On success the source is closed right
                        // after the decode.
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(source), null, options);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            ObjectUtils.closeFinally(source, error);
                        }
                    }
                    source.close();
                    // A read error recorded during the final decode is thrown even when a bitmap
                    // came back.
                    Exception decodeError = (Exception) catchingSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (bitmap != null) {
                        // Setting the display density makes the BitmapDrawable below draw the
                        // bitmap at its pixel size rather than rescaling it.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            // Flips and rotates about the centre, then shifts the mapped bounds
                            // back to the origin so the drawing lands inside the new bitmap.
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            if (flipped) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            float bitmapWidth = bitmap.getWidth();
                            float bitmapHeight = bitmap.getHeight();
                            RectF bounds = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            if (left != 0.0F || bounds.top != 0.0F) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // For 90 or 270 degrees the output swaps width and height, and a null
                            // config falls back to ARGB_8888.
                            if (rotation != 90 && rotation != 270) {
                                int newWidth = bitmap.getWidth();
                                int newHeight = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(newWidth, newHeight,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int newWidth = bitmap.getHeight();
                                int newHeight = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(newWidth, newHeight,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, DecodePaints.paint);
                            // The source bitmap is recycled once it has been drawn, and the
                            // transformed one replaces it.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        DrawableImage image = Images.fromDrawable(new BitmapDrawable(resources, bitmap));
                        // The image is reported as sampled when a sample size above 1 was used or
                        // density scaling was on. For example, sample 2 with a scale factor of 1.0
                        // still counts as sampled.
                        boolean sampled = options.inSampleSize > 1 || options.inScaled ? true : isSampled;
                        return new DecodedImage(image, sampled);
                    }
                    // A null bitmap with no recorded read error ends in the reporter's
                    // illegal-state error.
                    IllegalStateReporter.throwIllegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                case 14: {
                    HasStatusCheckers statusCheckers = (HasStatusCheckers) target;
                    NamedStatusItem statusItem = (NamedStatusItem) statusCheckers.item;
                    // Returns true when there is no item, no status, or a status equal to GRANTED.
                    // Only a non-null status other than GRANTED gives false.
                    boolean notGranted = false;
                    if (statusItem != null) {
                        PermissionStatus status = statusItem.getStatus();
                        if (status != null && !status.equals(PermissionGranted.GRANTED)) {
                            notGranted = true;
                        }
                    }
                    return (!notGranted);
                }
                case 15: {
                    return (BoundsRect) target;
                }
                case 16: {
                    BaseFragment baseFragment = (GroupUiAction) target;
                    int invalidId = GroupUiAction.INVALID_ID;
                    ToolbarController toolbarController = baseFragment.toolbarController;
                    // Pops the top back-stack entry only when a toolbar controller is attached;
                    // otherwise nothing happens.
                    if (toolbarController != null) {
                        toolbarController.popTopBackStack();
                    }
                    return SentinelMarker.INSTANCE;
                }
                case 17: {
                    GroupViewHolder groupViewHolder = (GroupViewHolder) target;
                    GroupListElementViewModel groupListElementViewModel = groupViewHolder.model;
                    // Refreshes the shown name from the native view model through JNI and then the
                    // shared icon. Nothing happens when no model is bound.
                    if (groupListElementViewModel != null) {
                        String name = null;
                        if (groupListElementViewModel != null) {
                            GroupListElementViewModel model = groupListElementViewModel;
                            long l = model.swigCPtr;
                            name = GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(l, model);
                        }
                        groupViewHolder.nameView.setText(name);
                        groupViewHolder.updateSharedIcon();
                    }
                    return SentinelMarker.INSTANCE;
                }
                case 18: {
                    InstantSupportEditFragment instantSupportEditFragment = (InstantSupportEditFragment) target;
                    int initialState = InstantSupportEditFragment.BUNDLE_KEY_INITIAL_STATE;
                    ToolbarController toolbarController = instantSupportEditFragment.toolbarController;
                    // Same back-stack pop as above, skipped when no toolbar controller is
                    // attached.
                    if (toolbarController != null) {
                        toolbarController.popTopBackStack();
                    }
                    return SentinelMarker.INSTANCE;
                }
                case 19: {
                    AdminRightsViewModel adminRightsViewModel = (AdminRightsViewModel) target;
                    // The total is the refreshState() result plus the native offline device count,
                    // cast to int. A positive total goes to countState, and zero or less sets
                    // emptyState to true. For example, 2 plus 3 offline gives 5.
                    int delta = adminRightsViewModel.refreshState();

                    int offlineLicensed = 0;
                    PLManagerDevicesV2ViewModel viewModel = adminRightsViewModel.viewModel;
                    if (viewModel != null) {
                        offlineLicensed = (int) PLManagerDevicesV2ViewModelSWIGJNI.PLManagerDevicesV2ViewModel_GetOfflineDevicesSize(viewModel.nativePtr, viewModel);
                    }
                    delta += offlineLicensed;
                    if (delta > 0) {
                        adminRightsViewModel.countState.setValue(delta);
                    } else {
                        adminRightsViewModel.emptyState.setValue(Boolean.TRUE);
                    }
                    return SentinelMarker.INSTANCE;
                }
                case 20: {
                    ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) target;
                    connectivityViewModel.updateState();
                    return SentinelMarker.INSTANCE;
                }
                case 21: {
                    BuddyPartnerEditFragment buddyPartnerEditFragment = (BuddyPartnerEditFragment) target;
                    int deviceIdArg = BuddyPartnerEditFragment.ARG_DEVICE_ID;
                    ToolbarController toolbarController = buddyPartnerEditFragment.toolbarController;
                    // Pops the back stack here too, only when a controller is present.
                    if (toolbarController != null) {
                        toolbarController.popTopBackStack();
                    }
                    return SentinelMarker.INSTANCE;
                }
                case 22: {
                    BuddyViewHolder buddyViewHolder = (BuddyViewHolder) target;
                    // Updates the content only when an item is bound.
                    if (buddyViewHolder.item != null) {
                        buddyViewHolder.updateContent(true);
                    }
                    return SentinelMarker.INSTANCE;
                }
                case 23: {
                    GroupMemberListSearchViewModelWrapper viewModelWrapper = (GroupMemberListSearchViewModelWrapper) target;
                    // Calls each listener still reachable through its weak reference and skips
                    // cleared references. Each result must be a SentinelMarker, or the cast
                    // throws.
                    Iterator iterator = viewModelWrapper.listeners.iterator();
                    while (iterator.hasNext()) {
                        WeakReference weakReference = (WeakReference) iterator.next();
                        Callable callback = (Callable) weakReference.get();
                        if (callback != null) {
                            SentinelMarker result = (SentinelMarker) callback.call();
                        }
                    }
                    return SentinelMarker.INSTANCE;
                }
                case 24: {
                    ConversationViewHolder conversationViewHolder = (ConversationViewHolder) target;
                    IConversationUIModel iConversationUIModel = conversationViewHolder.conversation;
                    if (iConversationUIModel != null) {
                        // Updates the views and then the timestamp from the conversation's last
                        // activity time, and is skipped when no conversation is bound.
                        conversationViewHolder.updateViews(iConversationUIModel, true);
                        long l = iConversationUIModel.GetLastActivityTimestamp();
                        conversationViewHolder.updateTimestamp(l);
                    }
                    return SentinelMarker.INSTANCE;
                }
                case 25: {
                    ClientViewOpenGL clientViewOpenGL = (ClientViewOpenGL) target;
                    int level = ClientViewOpenGL.sessionZoomLevel;
                    TaskExecutor taskExecutor = TaskExecutor.MAIN;
                    // Posts a RenderRunnable built with tag 0 for this view to the MAIN executor
                    // instead of running it here.
                    taskExecutor.execute(new RenderRunnable(clientViewOpenGL, (byte) 0));
                    return SentinelMarker.INSTANCE;
                }
                case 26: {
                    // Returns a fresh iterator over the target iterable.
                    return ((Iterable) target).iterator();
                }
                case 27: {
                    RemoteInputController remoteInputController = (RemoteInputController) target;
                    Function0 function0 = remoteInputController.onHoldAction;
                    // Runs the hold action if one is set, and returns TRUE in every case.
                    if (function0 != null) {
                        function0.a();
                    }
                    return Boolean.TRUE;
                }
                case 28: {
                    // Wraps the target set in a mutable state holder.
                    return CommonUtils.createMutableState((Set) target);
                }
                default: {
                }
            }
            // Every case above returns or throws, so only an unmatched tag, such as 29 or a
            // negative byte, reaches here. The target must then be a ValuePair, which is wrapped
            // in a singleton list.
            return app.core.ArrayUtils.singletonList((ValuePair) target);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...) so the compiler sees the
        // branch end.
        throw (T) thrown;
    }
}
