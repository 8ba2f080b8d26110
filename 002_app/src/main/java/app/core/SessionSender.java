package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ended session a comment is asked for (its GUID and the partner's buddy ID); handed to the
 * comment dialog under "commentSessionSender".
 */
public final class SessionSender implements Parcelable {
    public final String sessionGuid;
    public final String buddyId;

    public SessionSender(String sessionGuid, String buddyId) {
        this.sessionGuid = sessionGuid;
        this.buddyId = buddyId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionGuid);
        dest.writeString(this.buddyId);
    }

    public static final Parcelable.Creator<SessionSender> CREATOR = new Parcelable.Creator<SessionSender>() {
        @Override
        public SessionSender createFromParcel(Parcel source) {
            return new SessionSender(source.readString(), source.readString());
        }

        @Override
        public SessionSender[] newArray(int size) {
            return new SessionSender[size];
        }
    };
}
