// Plain stand-in for AdMob's LoadAdError: ad services are not rebuilt here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
