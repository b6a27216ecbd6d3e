// Replacement of play-services-maps' LatLng for this app (the type Google Places' Place.getLatLng
// returns; play-services-maps is not served): only what the app uses; not the library's code.
package com.google.android.gms.maps.model;

/** A point in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Both values are stored as given, unlike play-services-maps, which clamps latitude to ±90 and
     * wraps longitude into [-180, 180).
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
