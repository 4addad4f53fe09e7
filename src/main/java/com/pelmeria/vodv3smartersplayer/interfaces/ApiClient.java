package com.pelmeria.vodv3smartersplayer.interfaces;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /** One client for every panel call, so that they share its connections and threads. */
    private static final OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build();

    /**
     * A Retrofit for the panel at baseUrl, given with or without its trailing slash. Redirects are
     * not followed here: CommonApi reads a 301/302's Location and asks the new base itself.
     * Callbacks run on the main thread.
     */
    public static Retrofit getApiclient(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
