package com.tornedex.dispatcher.ui.load;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.tornedex.mvvmtrail.base.BaseViewModel;

import java.util.List;

import org.json.JSONArray;

/**
 * Requests a JSON array on construction and logs the response; heroList is never filled with data.
 */
public class HeroesViewModel extends BaseViewModel {

    private MutableLiveData<List<Hero>> heroList;

    public HeroesViewModel() {
        // The constructor loads, and getHeroes loads again the first time it creates heroList, so
        // two requests are sent.
        loadHeroes();

    }

    //we will call this method to get the data
    public LiveData<List<Hero>> getHeroes() {
        //if the list is null
        if (heroList == null) {
            heroList = new MutableLiveData<List<Hero>>();
            //we will load it asynchronously from server in this method
            loadHeroes();
        }

        //finally we will return the list
        return heroList;
    }

    //Fetches the JSON array from the URL and logs it
    private void loadHeroes() {
        AndroidNetworking.get("https://simplifiedcoding.net/demos/marvel")
                .setTag("marvel")
                .setPriority(Priority.MEDIUM)
                .build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                // The response is only logged; observers of getHeroes receive no value.
                Log.e("marvel", "" + response.toString());
            }

            @Override
            public void onError(ANError anError) {

            }
        });
    }
}
