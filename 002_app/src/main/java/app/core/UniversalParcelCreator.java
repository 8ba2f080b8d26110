/*
 * Builds many different Parcelable types from one creator class, with the type byte choosing
 * which. createFromParcel reads each type's fields in a fixed order, so every case must match the
 * order its writer used, or later fields read shifted data. newArray returns an array of the same
 * type for the same byte, which typed-array reads rely on. Bytes 0 to 28 each have a case, and any
 * other byte builds a ScaleValue from one float. The shared instance builds ApiMetadata.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.ixnevan.apidefinitions.contacts.models.ContactOnlineStatus;

import java.util.ArrayList;
import java.util.UUID;

public final class UniversalParcelCreator implements Parcelable.Creator {
    public UniversalParcelCreator(byte b) {
        this.type = b;
    }

    // selects which parcelable type this creator builds
    public final byte type;

    @Override
    public Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        switch (type) {
            case 0:

                ApiMetadata apiMetadata;
                int dataPosition = parcel.dataPosition();
                // A marker int starts an ApiMetadata object; without it the position is moved back
                // and the shared EMPTY value is returned with no fields read.
                if (parcel.readInt() != -204102970) {
                    parcel.setDataPosition(dataPosition - 4);
                    apiMetadata = ApiMetadata.EMPTY;
                } else {
                    // The header read returns the position where this object ends, which bounds
                    // the field loop.
                    int objectEnd = SharedUtils.readObjectHeader(parcel);
                    ComplianceOptions complianceOptions = null;
                    boolean enabled = false;
                    while (parcel.dataPosition() < objectEnd) {
                        int fieldHeader = parcel.readInt();
                        // The char cast keeps the low 16 bits of the field header as the field id;
                        // low bits of 2 read the boolean and low bits of 1 read ComplianceOptions.
                        char c = (char) fieldHeader;
                        if (c != 1) {
                            if (c != 2) {
                                // Fields with other ids are skipped using their header, so extra
                                // fields do not derail the read.
                                SharedUtils.skipField(parcel, fieldHeader);
                            } else {
                                enabled = SharedUtils.readBooleanField(parcel, fieldHeader);
                            }
                        } else {
                            complianceOptions = (ComplianceOptions) SharedUtils.readParcelableField(parcel, fieldHeader, ComplianceOptions.CREATOR);
                        }
                    }
                    // Checks the reached position against the object end once the loop finishes.
                    SharedUtils.checkParcelEnd(parcel, objectEnd);
                    apiMetadata = new ApiMetadata(complianceOptions, enabled);
                }

                return apiMetadata;
            case 1:

                SavedState savedState  = new SavedState();
                savedState.value = parcel.readInt();
                return savedState;
            case 2:

                // Calling getClass() on a null parcel throws NullPointerException before any read.
                parcel.getClass();
                int resultCode = parcel.readInt();
                Intent intent = null;
                // A presence int precedes the Intent: zero means none was written, and the result
                // then carries null.
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentResult(intent, resultCode);
            case 3:

                // The constructor reads the superclass part first; the checked byte follows it,
                // with nonzero meaning true.
                CheckedSavedState checkedSavedState = new CheckedSavedState(parcel);
                if (parcel.readByte() != 0) {
                    flag = true;
                }
                checkedSavedState.checked = flag;
                return checkedSavedState;
            case 4:

                parcel.getClass();
                // Four strings in writer order, passed to the constructor in that same order.
                String firstValue = parcel.readString();
                String secondValue = parcel.readString();
                String thirdValue = parcel.readString();
                String fourthValue = parcel.readString();

                return new AppVersionInfo(firstValue, secondValue, thirdValue, fourthValue);
            case 5:

                // BackStackState and SavedBackStackState read themselves; case 17 reads
                // collections of both through their own CREATOR fields.
                return new BackStackState(parcel);
            case 6:

                return new SavedBackStackState(parcel);
            case 7:

                IndicatorState indicatorState = new IndicatorState();
                indicatorState.alpha = 255;
                indicatorState.number = -1;
                // Twelve fields follow in fixed order: two colors, alpha, number, max length,
                // description text and its two resources, gravity and three offsets; then comes a
                // visibility int, with nonzero meaning true.
                indicatorState.primaryColor = parcel.readInt();
                indicatorState.secondaryColor = parcel.readInt();
                indicatorState.alpha = parcel.readInt();
                indicatorState.number = parcel.readInt();
                indicatorState.maxLength = parcel.readInt();
                indicatorState.description = parcel.readString();
                indicatorState.descriptionRes = parcel.readInt();
                indicatorState.pluralRes = parcel.readInt();
                indicatorState.gravity = parcel.readInt();
                indicatorState.horizontalOffset = parcel.readInt();
                indicatorState.verticalOffset = parcel.readInt();
                indicatorState.extraOffset = parcel.readInt();
                if (parcel.readInt() != 0) {
                    flag = true;
                }
                indicatorState.visible = flag;
                return indicatorState;
            case 8:

                parcel.getClass();
                TextRecord textRecord = new TextRecord();
                String idValue = parcel.readString();
                String fallback = "";
                // Each null string read becomes the empty fallback, so none of the six text fields
                // ends up null.
                if (idValue == null) {
                    idValue = fallback;
                }
                textRecord.id = idValue;
                String nameValue = parcel.readString();
                if (nameValue == null) {
                    nameValue = fallback;
                }
                textRecord.name = nameValue;
                String descriptionValue = parcel.readString();
                if (descriptionValue == null) {
                    descriptionValue = fallback;
                }
                textRecord.description = descriptionValue;
                String typeValue = parcel.readString();
                if (typeValue == null) {
                    typeValue = fallback;
                }
                textRecord.type = typeValue;
                String valueText = parcel.readString();
                if (valueText == null) {
                    valueText = fallback;
                }
                textRecord.value = valueText;
                String extraValue = parcel.readString();
                // The fallback is still unchanged at this point, so a null extra becomes empty
                // like the others.
                if (extraValue != null) {
                    fallback = extraValue;
                }
                textRecord.extra = fallback;
                return textRecord;
            case 9:

                parcel.getClass();
                int contactId = parcel.readInt();
                Integer optionalId;
                int presence = parcel.readInt();
                // A presence int guards the optional id: zero gives null, otherwise the next int
                // is read.
                if (presence == 0) {
                    optionalId = null;
                } else {
                    optionalId = parcel.readInt();
                }
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                    // The online status is optional behind a presence int and rebuilt from its
                    // enum name, while the contact type name is read unconditionally; Enum.valueOf
                    // throws on a name with no matching constant.
                    ContactOnlineStatus contactOnlineStatus =  parcel.readInt() != 0  ? ContactOnlineStatus.valueOf(parcel.readString()) : null;
                    return new Contact(contactId, optionalId, firstText, secondText, thirdText, fourthText,
                            contactOnlineStatus, ContactType.valueOf(parcel.readString()));
            case 10:
                return new LazyItemKey(parcel.readInt());
            case 11:

                parcel.getClass();
                return new RemoteEntityRef(parcel);
            case 12:
                return new RestoredState(parcel);
            case 13:

                // Defaults are assigned first. Reads then follow in order: order, grow, shrink,
                // align, basis fraction, min width and height, flexOrigin, max width, a wrap byte,
                // the bottom, left, right and top margins, then height and width.
                FlexLayoutParams wPLayoutParams = new FlexLayoutParams(0, 0);
                wPLayoutParams.order = 1;
                wPLayoutParams.flexGrow  = 0.0f;
                wPLayoutParams.flexShrink = 1.0f;
                wPLayoutParams.alignSelf = -1;
                wPLayoutParams.flexBasisFraction = -1.0f;
                wPLayoutParams.minWidth = -1;
                wPLayoutParams.minHeight = -1;
                wPLayoutParams.flexOrigin = 16777215;
                wPLayoutParams.maxWidth = 16777215;
                wPLayoutParams.order = parcel.readInt();
                wPLayoutParams.flexGrow = parcel.readFloat();
                wPLayoutParams.flexShrink = parcel.readFloat();
                wPLayoutParams.alignSelf = parcel.readInt();
                wPLayoutParams.flexBasisFraction = parcel.readFloat();
                wPLayoutParams.minWidth = parcel.readInt();
                wPLayoutParams.minHeight = parcel.readInt();
                wPLayoutParams.flexOrigin = parcel.readInt();
                wPLayoutParams.maxWidth = parcel.readInt();
                if (parcel.readByte() != 0) {
                    flag = true;
                }
                wPLayoutParams.wrapBefore = flag;
                wPLayoutParams.bottomMargin = parcel.readInt();
                wPLayoutParams.leftMargin = parcel.readInt();
                wPLayoutParams.rightMargin = parcel.readInt();
                wPLayoutParams.topMargin = parcel.readInt();
                wPLayoutParams.height = parcel.readInt();
                wPLayoutParams.width = parcel.readInt();
                return wPLayoutParams;
            case 14:
                // Same pattern without an order field and with a max height; the two sizes given
                // to the constructor are replaced by the last two reads.
                FlexItemLayoutParams wPLayoutParamsExtra = new FlexItemLayoutParams(-2, -2);
                wPLayoutParamsExtra.flexGrow = 0.0f;
                wPLayoutParamsExtra.flexShrink = 1.0f;
                wPLayoutParamsExtra.alignSelf = -1;
                wPLayoutParamsExtra.flexBasisPercent = -1.0f;
                wPLayoutParamsExtra.maxWidth = 16777215;
                wPLayoutParamsExtra.maxHeight = 16777215;
                wPLayoutParamsExtra.flexGrow = parcel.readFloat();
                wPLayoutParamsExtra.flexShrink = parcel.readFloat();
                wPLayoutParamsExtra.alignSelf = parcel.readInt();
                wPLayoutParamsExtra.flexBasisPercent = parcel.readFloat();
                wPLayoutParamsExtra.minWidth = parcel.readInt();
                wPLayoutParamsExtra.minHeight = parcel.readInt();
                wPLayoutParamsExtra.maxWidth = parcel.readInt();
                wPLayoutParamsExtra.maxHeight = parcel.readInt();
                if (parcel.readByte() != 0) {
                    flag = true;
                }
                wPLayoutParamsExtra.wrapBefore = flag;
                wPLayoutParamsExtra.bottomMargin = parcel.readInt();
                wPLayoutParamsExtra.leftMargin = parcel.readInt();
                wPLayoutParamsExtra.rightMargin = parcel.readInt();
                wPLayoutParamsExtra.topMargin = parcel.readInt();
                wPLayoutParamsExtra.height = parcel.readInt();
                wPLayoutParamsExtra.width = parcel.readInt();
                return wPLayoutParamsExtra;
            case 15:

                AnchorState anchorState = new AnchorState();
                // Two ints, the anchor position then its offset.
                anchorState.anchorPosition = parcel.readInt();
                anchorState.anchorOffset = parcel.readInt();
                return anchorState;
            case 16:

                LaunchRecord launchRecord = new LaunchRecord();
                // The key string, then the request code.
                launchRecord.key = parcel.readString();
                launchRecord.requestCode = parcel.readInt();
                return launchRecord;
            case 17:
                MessageParcel messageParcel = new MessageParcel();
                // The starting values are replaced by the reads below. Eight parts are read in
                // order: two string lists, a typed array of BackStackState, a count, the title, an
                // id list, then typed lists of SavedBackStackState and LaunchRecord.
                messageParcel.title = null;
                messageParcel.ids = new ArrayList<>();
                messageParcel.entries = new ArrayList<>();
                messageParcel.names = parcel.createStringArrayList();
                messageParcel.labels = parcel.createStringArrayList();
                messageParcel.items = parcel.createTypedArray(BackStackState.CREATOR);
                messageParcel.count = parcel.readInt();
                messageParcel.title = parcel.readString();
                messageParcel.ids = parcel.createStringArrayList();
                messageParcel.entries = parcel.createTypedArrayList(SavedBackStackState.CREATOR);
                messageParcel.extras = parcel.createTypedArrayList(LaunchRecord.CREATOR);
                return messageParcel;
            case 18:

                return new StoredFragmentState(parcel);
            case 19:

                parcel.getClass();
                return new AllManagedDevices(parcel.readInt());
            case 20:

                parcel.getClass();
                return new LegacyId(parcel.readInt());
            case 21:

                parcel.getClass();
                // readSerializable is cast to UUID, so any other serialized type throws
                // ClassCastException.
                return new UuidParcelable((UUID) parcel.readSerializable());
            case 22:

                parcel.getClass();
                // The IntentSender is required, since getClass() throws if it is null. The Intent
                // after it may be null, and two ints follow it.
                Parcelable intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                intentSender.getClass();
                IntentSender sender = (IntentSender) intentSender;
                Intent extraIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int mask = parcel.readInt();
                int flags = parcel.readInt();

                return new SenderRequest(sender, extraIntent, mask, flags);
            case 23:

                ScrollState2 scrollState2 = new ScrollState2();
                scrollState2.anchorPosition = parcel.readInt();
                scrollState2.anchorOffset = parcel.readInt();
                // fromEnd is true only when the int is exactly 1; any other value, including other
                // nonzero ones, gives false.
                if (parcel.readInt() == 1) {
                    flag = true;
                }
                scrollState2.fromEnd = flag;
                return scrollState2;
            case 24:
                return new ParcelableText(parcel);
            case 25:
                return new PageSavedState(parcel);
            case 26:

                ItemSavedState itemSavedState = new ItemSavedState();
                itemSavedState.index = parcel.readInt();
                // The item is read with the class loader of ItemSavedState.
                itemSavedState.item = (ItemPayload) parcel.readParcelable(ItemSavedState.class.getClassLoader());
                return itemSavedState;
            case 27:

                // The constructor reads the superclass part, then the position int follows.
                PositionSavedState positionSavedState = new PositionSavedState(parcel);
                positionSavedState.position = parcel.readInt();
                return positionSavedState;
            case 28:
                return new ParcelImpl(parcel);
            default:

                // Any byte outside 0 to 28 reads a single float scale.
                float scale = parcel.readFloat();
                ScaleValue scaleValue = new ScaleValue(scale);

                return scaleValue;
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Each byte maps to the same type here as in createFromParcel, so a typed array or list
        // read through this creator gets elements of matching type; a negative size throws
        // NegativeArraySizeException.
        switch (type) {
            case 0:
                return new ApiMetadata[size];
            case 1:
                return new SavedState[size];
            case 2:
                return new IntentResult[size];
            case 3:
                return new CheckedSavedState[size];
            case 4:
                return new AppVersionInfo[size];
            case 5:
                return new BackStackState[size];
            case 6:
                return new SavedBackStackState[size];
            case 7:
                return new IndicatorState[size];
            case 8:
                return new TextRecord[size];
            case 9:
                return new Contact[size];
            case 10:
                return new LazyItemKey[size];
            case 11:
                return new RemoteEntityRef[size];
            case 12:
                return new RestoredState[size];
            case 13:
                return new FlexLayoutParams[size];
            case 14:
                return new FlexItemLayoutParams[size];
            case 15:
                return new AnchorState[size];
            case 16:
                return new LaunchRecord[size];
            case 17:
                return new MessageParcel[size];
            case 18:
                return new StoredFragmentState[size];
            case 19:
                return new AllManagedDevices[size];
            case 20:
                return new LegacyId[size];
            case 21:
                return new UuidParcelable[size];
            case 22:
                return new SenderRequest[size];
            case 23:
                return new ScrollState2[size];
            case 24:
                return new ParcelableText[size];
            case 25:
                return new PageSavedState[size];
            case 26:
                return new ItemSavedState[size];
            case 27:
                return new PositionSavedState[size];
            case 28:
                return new ParcelImpl[size];
            default:
                return new ScaleValue[size];
        }
    }

    /**
     * A shared creator fixed to byte 0, so it reads and allocates ApiMetadata.
     */
    public static final UniversalParcelCreator instance = new UniversalParcelCreator((byte) 0);
}
