// Replacement of Google Places (com.google.android.libraries.places) for this app: only the members
// the app calls; not the library's code. Predictions and places come from a small list of US
// addresses shipped with it (PlaceList).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceList;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;

/** Set up once with an API key (which the replacement keeps but never checks), then make clients. */
public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new ListClient();
    }

    /** Answers from PlaceList with tasks that are already complete. */
    private static final class ListClient implements PlacesClient {
        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            String country = request.getCountry();
            boolean inUs = country == null || country.equalsIgnoreCase("us");
            // The task is already complete on return, unlike the library's, which completes later
            // after a network request.
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(
                    inUs ? PlaceList.predictions(request.getQuery()) : new ArrayList<>()));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            Place place = PlaceList.place(request.getPlaceId(), request.getPlaceFields());
            if (place == null) {
                return Tasks.forException(new ApiException(
                        new Status(CommonStatusCodes.ERROR, "Place not found: " + request.getPlaceId())));
            }
            return Tasks.forResult(FetchPlaceResponse.newInstance(place));
        }
    }
}
