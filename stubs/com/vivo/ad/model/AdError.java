// Stand-in for the vivo ad SDK, which no registry serves: only what this app calls.
package com.vivo.ad.model;

public class AdError {
    private final String mMessage;

    public AdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
