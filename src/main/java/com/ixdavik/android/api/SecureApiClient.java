package com.ixdavik.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.util.AppConstants;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;
import utils.CryptoUtils;

/**
 * Sends every request of the app to the bank: the JSON body is encrypted with the algorithm and
 * keys SplashActivity copies from the native library, posted to AppConstants.liveUrl with the
 * seven session values as headers, and the reply is handed to the callback on the main thread.
 * A message is Base64(IV + ciphertext) + ":" + Base64(HMAC-SHA256 of the first part); the
 * cipher is algoFull with an algoName key of SHA-256(liveSecretKey), the MAC key is hmacKey.
 * ResponseDecryptor opens the replies, which use the same form.
 */
public class SecureApiClient {

    private static SecureApiClient instance;

    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    private BankApi api;
    private String apiUrl;

    interface BankApi {
        @POST
        Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);
    }

    public static synchronized SecureApiClient getInstance() {
        if (instance == null) {
            instance = new SecureApiClient();
        }
        return instance;
    }

    /**
     * Encrypts body and posts it to AppConstants.liveUrl; callers type T as ResponseBody. Throws
     * when the body can't be encrypted (the session values are not set yet).
     */
    @SuppressWarnings("unchecked")
    public <T> void sendRequest(Context context, String body, String publicKey, String connectionId,
                                String authKey, String apiVersion, String imei, String headerValue,
                                String deviceType, ApiCallback<T> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Public-Key", valueOf(publicKey));
        headers.put("X-Connection-Id", valueOf(connectionId));
        headers.put("X-Auth-Key", valueOf(authKey));
        headers.put("X-Api-Version", valueOf(apiVersion));
        headers.put("X-Device-Id", valueOf(imei));
        headers.put("X-Client-Header", valueOf(headerValue));
        headers.put("X-Device-Type", valueOf(deviceType));
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), encrypt(body));
        ((Call<T>) (Call<?>) api().post(AppConstants.liveUrl, headers, requestBody)).enqueue(callback);
    }

    /** The Retrofit service for the current liveUrl, with callbacks on the main thread. */
    private synchronized BankApi api() {
        if (api == null || !AppConstants.liveUrl.equals(apiUrl)) {
            apiUrl = AppConstants.liveUrl;
            api = new Retrofit.Builder()
                    .baseUrl(apiUrl)
                    .client(new OkHttpClient())
                    .callbackExecutor(mainThread)
                    .build()
                    .create(BankApi.class);
        }
        return api;
    }

    private String encrypt(String plain) {
        try {
            String data = CryptoUtils.encrypt(plain, AppConstants.liveSecretKey);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(AppConstants.hmacKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return data + ":" + Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.US_ASCII)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("request could not be encrypted", e);
        }
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }
}
