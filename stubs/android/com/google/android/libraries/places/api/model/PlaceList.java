// Replacement of Google Places (com.google.android.libraries.places) for this app: only the members
// the app calls; not the library's code. Predictions and places come from a small list of US
// addresses shipped with it (PlaceList).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The addresses the replacement knows, and the search over them: an address matches when every
 * typed word starts one of its words (number, street in long or short form, city, state, zip).
 */
public final class PlaceList {

    private static final int MAX_PREDICTIONS = 5;

    private static final Address[] ADDRESSES = {
        new Address("1200", "Main Street", "Main St", "Dallas", "Texas", "TX", "75202", 32.7802, -96.8000),
        new Address("233", "South Wacker Drive", "S Wacker Dr", "Chicago", "Illinois", "IL", "60606", 41.8789, -87.6359),
        new Address("400", "Broad Street", "Broad St", "Seattle", "Washington", "WA", "98109", 47.6205, -122.3493),
        new Address("1", "Market Street", "Market St", "San Francisco", "California", "CA", "94105", 37.7941, -122.3950),
        new Address("600", "Travis Street", "Travis St", "Houston", "Texas", "TX", "77002", 29.7604, -95.3632),
        new Address("100", "Peachtree Street Northwest", "Peachtree St NW", "Atlanta", "Georgia", "GA", "30303", 33.7573, -84.3880),
        new Address("2000", "Market Street", "Market St", "Denver", "Colorado", "CO", "80205", 39.7547, -104.9946),
        new Address("500", "Nicollet Mall", "Nicollet Mall", "Minneapolis", "Minnesota", "MN", "55402", 44.9780, -93.2719),
        new Address("1500", "Broadway", "Broadway", "New York", "New York", "NY", "10036", 40.7570, -73.9860),
        new Address("300", "North Central Avenue", "N Central Ave", "Phoenix", "Arizona", "AZ", "85004", 33.4500, -112.0730),
        new Address("800", "Walnut Street", "Walnut St", "Kansas City", "Missouri", "MO", "64106", 39.1030, -94.5830),
        new Address("200", "East Main Street", "E Main St", "Louisville", "Kentucky", "KY", "40202", 38.2566, -85.7503),
    };

    private PlaceList() {
    }

    /** Up to five predictions for the typed text, in list order. */
    public static List<AutocompletePrediction> predictions(String query) {
        List<String> typed = words(query);
        List<AutocompletePrediction> found = new ArrayList<>();
        if (typed.isEmpty()) {
            return found;
        }
        for (int i = 0; i < ADDRESSES.length && found.size() < MAX_PREDICTIONS; i++) {
            Address address = ADDRESSES[i];
            if (address.matches(typed)) {
                found.add(new AutocompletePrediction(idOf(i), address.line(), address.fullText(), typed));
            }
        }
        return found;
    }

    /** The place with this id holding only the asked fields, or null if there is none. */
    public static Place place(String placeId, List<Place.Field> fields) {
        for (int i = 0; i < ADDRESSES.length; i++) {
            if (idOf(i).equals(placeId)) {
                Address a = ADDRESSES[i];
                return new Place(
                        fields.contains(Place.Field.ID) ? placeId : null,
                        fields.contains(Place.Field.NAME) ? a.line() : null,
                        fields.contains(Place.Field.ADDRESS) ? a.formatted() : null,
                        fields.contains(Place.Field.LAT_LNG) ? new LatLng(a.lat, a.lng) : null,
                        fields.contains(Place.Field.ADDRESS_COMPONENTS) ? a.components() : null);
            }
        }
        return null;
    }

    private static String idOf(int index) {
        return "place-" + (index + 1);
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.US).split("[\\s,]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static final class Address {
        final String number;
        final String route;
        final String routeShort;
        final String city;
        final String state;
        final String stateShort;
        final String zip;
        final double lat;
        final double lng;
        final List<String> searchWords;

        Address(String number, String route, String routeShort, String city, String state, String stateShort,
                String zip, double lat, double lng) {
            this.number = number;
            this.route = route;
            this.routeShort = routeShort;
            this.city = city;
            this.state = state;
            this.stateShort = stateShort;
            this.zip = zip;
            this.lat = lat;
            this.lng = lng;
            this.searchWords = words(String.join(" ", number, route, routeShort, city, state, stateShort, zip, "USA"));
        }

        boolean matches(List<String> typed) {
            for (String word : typed) {
                boolean found = false;
                for (String candidate : searchWords) {
                    if (candidate.startsWith(word)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        }

        String line() {
            return number + " " + routeShort;
        }

        String fullText() {
            return line() + ", " + city + ", " + stateShort + ", USA";
        }

        String formatted() {
            return line() + ", " + city + ", " + stateShort + " " + zip + ", USA";
        }

        AddressComponents components() {
            return new AddressComponents(Arrays.asList(
                    new AddressComponent(number, number, Collections.singletonList("street_number")),
                    new AddressComponent(route, routeShort, Collections.singletonList("route")),
                    new AddressComponent(city, city, Arrays.asList("locality", "political")),
                    new AddressComponent(state, stateShort, Arrays.asList("administrative_area_level_1", "political")),
                    new AddressComponent("United States", "US", Arrays.asList("country", "political")),
                    new AddressComponent(zip, zip, Collections.singletonList("postal_code"))));
        }
    }
}
