/*
 * Launching CollisionActivity should load both full-screen ads and add a banner that starts
 * hidden. The test builds the activity with Robolectric and drains the main looper before
 * asserting.
 */
package com.belvevio.casual.collisionrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.syrerel.thirdParty.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher activity starts the ads; also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class CollisionActivityTest {

    @Test
    public void launchLoadsTheAdsAndAddsAHiddenBanner() {
        CollisionActivity activity = Robolectric.buildActivity(CollisionActivity.class).setup().get();
        // Ad loads answer through posts to the main looper, so the ready checks only pass after
        // this idle has run them.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdManager.isReadyRewardAd());
        assertTrue(AdManager.isReadyInterstitialAd());
        // The banner is taken as the first child of the content frame, and it must still be GONE
        // because nothing has shown it yet.
        View banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
