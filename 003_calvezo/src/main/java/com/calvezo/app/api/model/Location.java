/*
 * A position of the device in degrees, sent with API calls when valid.
 */
package com.calvezo.app.api.model;

public final class Location {

    private final double mLatitude;
    private final double mLongitude;

    public Location(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    /**
     * Latitude within -90..90 and longitude within -180..180, not both 0.
     */
    public boolean isValid() {
        return Math.abs(mLatitude) <= 90 && Math.abs(mLongitude) <= 180
                && !(mLatitude == 0 && mLongitude == 0);
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
