/*
 * Static bridge between the Cocos JavaScript layer and AdHelper for banner, interstitial and
 * rewarded ads. Each method sends the activity stored by init to AdHelper.get, so init must run
 * first. Reward outcomes go back to JS as a script string that is evaluated on the Cocos game
 * thread.
 */
package com.syrerel.thirdParty;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import o0.AdHelper;

public class AdManager {
    /**
     * This is set once by init and shared by every ad call. It is null until init runs.
     */
    public static CocosActivity mAct;

    public static void init(CocosActivity context) {
        mAct = context;
    }

    // 激励广告结果回调，i == 1 成功，i == 2 失败
    public static void callResult(int i) {
        // Values other than 1 and 2 send nothing to JS.
        if (i == 1) {
            AdManager.rewardAdCallback(AdResult.success,"ookk");
        } else if (i == 2) {
            AdManager.rewardAdCallback(AdResult.fail,"ookk");
        }
    }

    private static void evalString(final String str) {
        // The script is queued on the game thread because the JS engine is evaluated there and not
        // on the calling thread.
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString(str);
                Log.d("HyyAdManager", "evalString : " + str);

            }
        });
    }
    

    // 隐藏banner广告
    public static void hideBannerAd() {
        AdHelper.get(mAct).hideBanner();
    }

    // 是否有插屏广告
    public static boolean isReadyInterstitialAd() {
        return AdHelper.get(mAct).isReadyInterstitial();
    }

    // 是否有激励广告
    public static boolean isReadyRewardAd() {
        Log.d("HyyAdManager", "isReadyRewardAd");
        return AdHelper.get(mAct).isReadyReward();
    }

    // 加载插屏广告
    private static void loadInterstitialAd() {
        AdHelper.get(mAct).loadInterstitial(true);
    }

    // 加载激励广告
    private static void loadRewardAd() {
        Log.d("HyyAdManager", "loadRewardAd : " + AdHelper.get(mAct).loadReward(true));
    }

    // 激励广告回调，result 结果枚举，info 需要回调给JS的数据
    public static void rewardAdCallback(AdResult result, String info) {
        // The result is sent as its enum ordinal, quoted, next to info. For example, an ordinal of
        // 0 with info "ookk" gives window.hyyAdManager.rewardAdCallback('0','ookk').
        String str = new StringBuffer()
                .append("window.hyyAdManager.rewardAdCallback('")
                .append(result.ordinal() + "'")
                .append(",'" +info + "')")
                .toString();
        Log.d("HyyAdManager", str);
        evalString(str);
    }

    // 展示banner广告
    public static void showBannerAd() {
        AdHelper.get(mAct).showBanner();
    }

    // 展示插屏广告
    public static void showInterstitialAd() {
        // Only when AdHelper reports an interstitial ready does this call loadInterstitial(true).
        // Otherwise it does nothing.
        if(isReadyInterstitialAd()){
            AdManager.loadInterstitialAd();
        }
    }

    public static void hideNativeAd() {
    }

    public static void showNativeAd(int i, int i1, int i2) {
    }

    // 展示激励广告
    public static void showRewardAd() {
        Log.d("HyyAdManager", "showRewardAd");

        // Success reaches JS from AdHelper's reward ad once the user has earned the reward.
        if (isReadyRewardAd()) {
            loadRewardAd();
        }
    }
}
