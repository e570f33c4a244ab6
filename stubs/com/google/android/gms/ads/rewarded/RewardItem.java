// Plain stand-in for AdMob's RewardItem: ad services are not rebuilt here.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
