/*
 * After launch, shows the held interstitial and then checks three things: it is no longer ready,
 * it becomes ready again exactly one second after dismissal, and the rewarded ad stays ready
 * throughout.
 */
package com.syrerel.thirdParty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvevio.casual.collisionrace.CollisionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    @Test
    public void showsTheHeldAdThenReloadsOneSecondAfterDismissal() {
        Robolectric.buildActivity(CollisionActivity.class).setup();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs the posted loads so both ads are ready before the show.
        looper.idle();

        AdManager.showInterstitialAd();
        looper.idle();
        // A shown ad answers with the shown, rewarded and dismissed callbacks in one post, so the
        // dismissal log is already present after a single idle.
        assertTrue(ShadowLog.getLogsForTag("AdmobRewardedInterstitalAd").toString()
                .contains("Ad dismissed fullscreen content."));
        assertFalse(AdManager.isReadyInterstitialAd());
        assertTrue(AdManager.isReadyRewardAd());

        // 999 ms then 1 ms pins the reload of the interstitial at exactly 1000 ms after the
        // dismissal.
        looper.idleFor(Duration.ofMillis(999));
        assertFalse(AdManager.isReadyInterstitialAd());
        looper.idleFor(Duration.ofMillis(1));
        assertTrue(AdManager.isReadyInterstitialAd());
    }
}
