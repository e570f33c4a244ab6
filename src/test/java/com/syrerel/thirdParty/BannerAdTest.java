/*
 * Shows and hides the banner through AdManager's static calls. A visibility change only appears
 * once the main looper has run the posted work, so each assert follows an idle.
 */
package com.syrerel.thirdParty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.belvevio.casual.collisionrace.CollisionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    @Test
    public void showAndHideTheBanner() {
        CollisionActivity activity = Robolectric.buildActivity(CollisionActivity.class).setup().get();
        // The banner is the first child of the content frame, found the same way as in the launch
        // test.
        View banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        AdManager.showBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());

        AdManager.hideBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
