// Replacement of Google Places (com.google.android.libraries.places) for this app: only the members
// the app calls; not the library's code. Predictions and places come from a small list of US
// addresses shipped with it (PlaceList).
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

/** The parts of a place's address, in order. */
public final class AddressComponents {
    private final List<AddressComponent> components;

    AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }

    @Override
    public String toString() {
        return "AddressComponents{" + components + "}";
    }
}
