// Replacement of Google Places (com.google.android.libraries.places) for this app: only the members
// the app calls; not the library's code. Predictions and places come from a small list of US
// addresses shipped with it (PlaceList).
package com.google.android.libraries.places.api.model;

/** Kind of result a prediction request asks for; every place in the list is an address. */
public enum TypeFilter {
    /**
     * Only ADDRESS exists here; the library's enum also has ESTABLISHMENT, GEOCODE, REGIONS and
     * CITIES.
     */
    ADDRESS
}
