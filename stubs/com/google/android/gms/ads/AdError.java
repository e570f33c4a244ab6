// Plain stand-in for AdMob's AdError: ad services are not rebuilt here.
package com.google.android.gms.ads;

public class AdError {
}
