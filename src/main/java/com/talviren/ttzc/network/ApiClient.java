/*
 * Builds the app's one ApiService on first use: Retrofit with the RxJava2 call adapter, so calls
 * return observables, and Gson to parse the bodies.
 */
package com.talviren.ttzc.network;

import com.talviren.ttzc.api.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one ApiService of the app. Every endpoint names its full URL, so the base URL only
 * satisfies Retrofit.
 */
public class ApiClient {
    private static ApiService service;

    /**
     * Synchronized so that two threads calling at once cannot each build a service; every later
     * call returns the cached one.
     */
    public static synchronized ApiService getInstance() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl("http://shop.example/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
