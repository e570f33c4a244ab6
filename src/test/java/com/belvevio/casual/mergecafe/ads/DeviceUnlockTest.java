/*
 * DeviceUnlock.isUserUnlocked follows the UserManager's unlocked state: true by default under
 * Robolectric, and false once the shadow marks the user locked.
 */
package com.belvevio.casual.mergecafe.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceUnlockTest {

    @Test
    public void followsTheUserManager() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(DeviceUnlock.isUserUnlocked(context));
        // Changing the shadow of the application's UserManager changes what the very next call
        // reads.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        assertFalse(DeviceUnlock.isUserUnlocked(context));
    }
}
