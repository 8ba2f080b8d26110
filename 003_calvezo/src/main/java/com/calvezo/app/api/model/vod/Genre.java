/*
 * A genre of the catalogue. The id -100 stands for the whole catalogue.
 */
package com.calvezo.app.api.model.vod;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Genre implements Parcelable {

    /**
     * Id of the pseudo genre "everything".
     */
    public static final int ALL = -100;

    private int mId;
    private String mTitle;

    public Genre() {
    }

    public Genre(int id, String title) {
        mId = id;
        mTitle = title;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mTitle);
    }

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel source) {
            return new Genre(source.readInt(), source.readString());
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };
}
