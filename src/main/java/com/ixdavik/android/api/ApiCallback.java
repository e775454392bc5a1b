package com.ixdavik.android.api;

import android.content.Context;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of every SecureApiClient request, made with the screen that sends it. Subclasses
 * override both methods and call super first; this part logs HTTP errors and failed calls.
 */
public class ApiCallback<T> implements Callback<T> {

    private static final String TAG = "ApiCallback";

    private final Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            Log.w(TAG, caller() + ": HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e(TAG, caller() + ": request failed", t);
    }

    private String caller() {
        return context == null ? "" : context.getClass().getSimpleName();
    }
}
