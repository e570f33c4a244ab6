/*
 * Loads and shows one rewarded interstitial ad through the Google Mobile Ads SDK, holding at most
 * one loaded ad in rewardedAd. Construction starts a load at once, and showAd either displays the
 * held ad or, if none is held, starts another load. A failed load retries itself after a delay of
 * 2, then 4 seconds, capped at 4. A dismissed ad is cleared and the next one is preloaded after a
 * delay. The isLoading flag and rewardedAd together gate loadAd, so overlapping requests are not
 * started.
 */
package com.belvevio.casual.mergecafe.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobRewardedInterstitial implements OnUserEarnedRewardListener {

    public String tag = "AdmobRewardedInterstitalAd";
    public Context context;
    public String adUnitId;
    public RewardedInterstitialAd rewardedAd;
    /**
     * Counts consecutive load failures. It is reset to 0 on a successful load and is the exponent
     * for the retry delay.
     */
    public int retryAttempt =0;
    /**
     * True while a load request is outstanding; loadAd returns early while it is set.
     */
    public boolean isLoading=false;
    public final AtomicBoolean loadGuard = new AtomicBoolean(false);

    /**
     * Incremented each time showAd hands a loaded ad to the SDK.
     */
    public int showCount =1;

    public AdmobRewardedInterstitial(Context context, String adId){
        this.context = context;
        this.adUnitId = adId;

        // loadAd reads this.context and this.adUnitId, so both fields must be assigned before this
        // call. initialize ignores its parameters.
        initialize(context, adId);

    }

    public void  initialize(Context context, String adUnitId){
        loadAd();
    }

    /**
     * True only when a loaded ad is held; an in-flight load still counts as not ready.
     */
    public boolean isAdReady(){
        try{
            return rewardedAd != null;
        }catch(Exception e){
            return  false;
        }
    }

    /**
     * Returns true once a held ad is passed to show, not when it is confirmed on screen. If the
     * Activity cast throws, the exception is swallowed and false is returned.
     */
    public boolean showAd(boolean toast){
        boolean shown = false;
        try{
            if (rewardedAd!=null){
                // The SDK needs an Activity to show the ad, so the stored context must be one.
                Activity activity = (Activity) this.context;
                shown = true;
                // The inline listener hands the reward on to the class's own onUserEarnedReward.
                rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        Log.d(tag, "The user earned the reward.");
                        AdmobRewardedInterstitial.this.onUserEarnedReward(rewardItem);
                    }
                });
                showCount += 1;
            }else{
                Log.d(tag, "The rewarded ad wasn't ready yet.");
                try {
                    if(toast){
                        Toast.makeText(this.context, "No Ads Ready", Toast.LENGTH_SHORT).show();}
                } catch (Exception e) {}
                // A missing ad triggers a load; loadAd ignores the call if a load is already
                // running or an ad is held.
                loadAd();
            }
        }catch (Exception e){
        }
        return shown;
    }

    /**
     * Does nothing while a load is outstanding or an ad is already held, so repeated calls never
     * stack requests.
     */
    public void loadAd(){
        if (isLoading) {
            return;
        }else{
            if (this.rewardedAd!=null) {
                return;
            }
        }

        Log.e(tag, "loadAd = " + adUnitId);

        // Set before the asynchronous load so that calls arriving in the meantime return early.
        isLoading = true;
        RewardedInterstitialAd.load(this.context, this.adUnitId,
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        Log.d(tag, "Ad was loaded.");
                        isLoading = false;
                        // Success resets the backoff, so the next delay computed starts again from
                        // 2^0 = 1 second.
                        retryAttempt = 0;
                        rewardedAd = ad;

                        // A new content callback is attached to each loaded ad, because each load
                        // replaces rewardedAd.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(tag, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d(tag, "Ad dismissed fullscreen content.");
                                // Clearing both the ad and the flag lets the delayed loadAd pass
                                // its guards and fetch a fresh ad.
                                rewardedAd = null;
                                isLoading = false;
                                // Pre-load the next ad after a delay.
                                try {
                                    // After a successful load retryAttempt is 0, so this delay
                                    // works out to 2^0 seconds = 1000 ms.
                                    long delayLoadTime =
                                            TimeUnit.SECONDS.toMillis(
                                                    (long) Math.pow(2, Math.min(2, retryAttempt)));
                                    // new Handler() binds to the calling thread's Looper; any
                                    // exception here is swallowed and no preload is scheduled.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadAd();
                                        }
                                    }, delayLoadTime);
                                }catch(Exception e){}
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(tag, "Ad failed to show fullscreen content.");
                                // The ad is dropped but no load is started here; the next showAd
                                // call without an ad triggers loadAd.
                                rewardedAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(tag, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(tag, "Ad showed fullscreen content.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(tag, loadAdError.toString());
                        isLoading = false;
                        // The count is incremented before the delay is computed. The first failure
                        // waits 2^1 = 2 s, the second 2^2 = 4 s, and later ones stay at 4 s
                        // because of Math.min(2, retryAttempt).
                        retryAttempt += 1;
                        rewardedAd = null;

                        long delayMillis =
                                TimeUnit.SECONDS.toMillis(
                                        (long) Math.pow(2, Math.min(2, retryAttempt)));

                        Log.i(tag,"Ads code=" +loadAdError.getCode()+"retryAttempt"+retryAttempt+ " delaymillis=" + delayMillis );

                        // Each failure schedules another attempt, so retries continue until a load
                        // succeeds.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(tag, "====onAdLoadFailed= postDelayed==interstitialAd.loadAd==");
                                loadAd();
                            }
                        }, delayMillis);
                    }
                }
        );

    }

    /**
     * The inline listener in showAd forwards each earned reward here, where it is only logged.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.i(tag, "User earned reward.");
    }


}
