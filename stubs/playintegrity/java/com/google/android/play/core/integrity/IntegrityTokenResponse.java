/*
 * Stand-in for the Play Integrity API's IntegrityTokenResponse (com.google.android.play:integrity
 * is not served here): the token IntegrityManager hands out.
 */
package com.google.android.play.core.integrity;

public class IntegrityTokenResponse {

    private final String token;

    IntegrityTokenResponse(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }
}
