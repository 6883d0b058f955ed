package com.ai.outfits.dressup.tryon.change.clothes.design.base;

import androidx.lifecycle.ViewModel;

import com.ai.outfits.dressup.tryon.change.clothes.design.BuildConfig;
import com.ai.outfits.dressup.tryon.change.clothes.design.api.APIService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives each view model the backend client. The system property "backend.url" points it at another
 * server (as runs and tests do); otherwise BuildConfig.BASE_URL.
 */
public class BaseVM extends ViewModel {
    private final APIService api = new Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", BuildConfig.BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIService.class);

    public APIService getApi() {
        return api;
    }
}
