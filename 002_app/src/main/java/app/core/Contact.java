package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.apidefinitions.contacts.models.ContactOnlineStatus;

import java.util.Objects;

/**
 * One entry of the contact list: a personal or company contact, or an open invitation. Two entries
 * are equal when all their values are; it travels in a Parcel in the order UniversalParcelCreator
 * (case 9) reads it back.
 */
public final class Contact implements Parcelable {
    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            int id = in.readInt();
            Integer accountId = in.readInt() == 0 ? null : in.readInt();
            String name = in.readString();
            String email = in.readString();
            String description = in.readString();
            String pictureUrl = in.readString();
            ContactOnlineStatus status = in.readInt() != 0 ? ContactOnlineStatus.valueOf(in.readString()) : null;
            return new Contact(id, accountId, name, email, description, pictureUrl, status, ContactType.valueOf(in.readString()));
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    public final int id;
    public final Integer accountId;
    public final String name;
    public final String email;
    public final String description;
    public final String pictureUrl;
    public final ContactOnlineStatus status;
    public final ContactType type;

    public Contact(int id, Integer accountId, String name, String email, String description, String pictureUrl,
                   ContactOnlineStatus status, ContactType type) {
        this.id = id;
        this.accountId = accountId;
        this.name = name;
        this.email = email;
        this.description = description;
        this.pictureUrl = pictureUrl;
        this.status = status;
        this.type = type;
    }

    /**
     * The form without a description: each bit of defaults marks a value left at its default, null
     * (bit 1 the account id, bit 4 the description, bit 5 the picture, bit 6 the status).
     */
    public Contact(int id, Integer accountId, String name, String email, String pictureUrl,
                   ContactOnlineStatus status, ContactType type, int defaults) {
        this(id, (defaults & 2) != 0 ? null : accountId, name, email, null,
                (defaults & 32) != 0 ? null : pictureUrl, (defaults & 64) != 0 ? null : status, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        if (accountId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(accountId);
        }
        out.writeString(name);
        out.writeString(email);
        out.writeString(description);
        out.writeString(pictureUrl);
        if (status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(status.name());
        }
        out.writeString(type.name());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) other;
        return id == contact.id && Objects.equals(accountId, contact.accountId) && Objects.equals(name, contact.name)
                && Objects.equals(email, contact.email) && Objects.equals(description, contact.description)
                && Objects.equals(pictureUrl, contact.pictureUrl) && status == contact.status && type == contact.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, accountId, name, email, description, pictureUrl, status, type);
    }

    @Override
    public String toString() {
        return "Contact(id=" + id + ", accountId=" + accountId + ", name=" + name + ", email=" + email
                + ", description=" + description + ", pictureUrl=" + pictureUrl + ", status=" + status
                + ", type=" + type + ")";
    }
}
