// Replacement of Google Places (com.google.android.libraries.places) for this app: only the members
// the app calls; not the library's code. Predictions and places come from a small list of US
// addresses shipped with it (PlaceList).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {
    private final Place place;

    private FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public static FetchPlaceResponse newInstance(Place place) {
        return new FetchPlaceResponse(place);
    }

    public Place getPlace() {
        return place;
    }
}
