package o0;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belvevio.casual.mergecafe.ads.AdmobRewardedInterstitial;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.syrerel.thirdParty.AdManager;

/**
 * Singleton holding the banner and the two full-screen ads. init must run before setup. Ads and
 * views are touched on the UI thread only, since AdManager calls come on the game thread.
 */
public class AdHelper {
    // AdMob's public sample unit ids.
    private static final String BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String REWARD_UNIT_ID = "ca-app-pub-3940256099942544/5354046379";

    private static AdHelper instance = null;

    private Activity activity;
    private AdmobRewardedInterstitial interstitial;
    private AdmobRewardedInterstitial reward;
    private AdView banner;

    public static AdHelper get(Context context) {
        if (instance == null) {
            instance = new AdHelper();
        }
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        interstitial = new AdmobRewardedInterstitial(activity, INTERSTITIAL_UNIT_ID);
        reward = new AdmobRewardedInterstitial(activity, REWARD_UNIT_ID) {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                super.onUserEarnedReward(rewardItem);
                AdManager.callResult(1);
            }
        };
    }

    public void setup(Activity activity) {
        banner = new AdView(activity);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(BANNER_UNIT_ID);
        banner.setVisibility(View.GONE);
        activity.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        banner.loadAd(new AdRequest.Builder().build());
    }

    public void showBanner() {
        setBannerVisibility(View.VISIBLE);
    }

    public void hideBanner() {
        setBannerVisibility(View.GONE);
    }

    public boolean isReadyInterstitial() {
        return interstitial.isAdReady();
    }

    public boolean isReadyReward() {
        return reward.isAdReady();
    }

    // Shows the held interstitial, or toasts and loads one; returns whether one was ready.
    public boolean loadInterstitial(boolean toast) {
        return show(interstitial, toast);
    }

    // Shows the held rewarded ad, or toasts and loads one; returns whether one was ready.
    public boolean loadReward(boolean toast) {
        return show(reward, toast);
    }

    private void setBannerVisibility(final int visibility) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                banner.setVisibility(visibility);
            }
        });
    }

    private boolean show(final AdmobRewardedInterstitial ad, final boolean toast) {
        boolean ready = ad.isAdReady();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.showAd(toast);
            }
        });
        return ready;
    }
}
