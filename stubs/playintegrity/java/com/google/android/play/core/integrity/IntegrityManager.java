/*
 * Stand-in for the Play Integrity API's IntegrityManager (com.google.android.play:integrity is not
 * served here). It hands out an opaque token, Base64 of the nonce and the time; the token is no
 * integrity verdict, and the bank server stand-in refuses it, so the integrity check stays in force.
 */
package com.google.android.play.core.integrity;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;

public class IntegrityManager {

    IntegrityManager() {
    }

    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        String token = Base64.encodeToString((request.nonce() + ":" + System.currentTimeMillis())
                .getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        return Tasks.forResult(new IntegrityTokenResponse(token));
    }
}
