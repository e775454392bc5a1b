/*
 * Stand-in for the Play Integrity API's IntegrityTokenRequest (com.google.android.play:integrity
 * is not served here): the nonce and cloud project number of a token request.
 */
package com.google.android.play.core.integrity;

public class IntegrityTokenRequest {

    private final String nonce;
    private final Long cloudProjectNumber;

    private IntegrityTokenRequest(String nonce, Long cloudProjectNumber) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String nonce() {
        return nonce;
    }

    public Long cloudProjectNumber() {
        return cloudProjectNumber;
    }

    public static class Builder {

        private String nonce;
        private Long cloudProjectNumber;

        public Builder setNonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public Builder setCloudProjectNumber(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
            return this;
        }

        /**
         * This builds even when no nonce was set, while the real builder's build() throws when the
         * nonce is missing.
         */
        public IntegrityTokenRequest build() {
            return new IntegrityTokenRequest(nonce, cloudProjectNumber);
        }
    }
}
