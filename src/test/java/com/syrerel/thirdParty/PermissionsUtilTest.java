/*
 * Replaces PermissionsUtil's static _instance with a subclass that records each state given to
 * requestLocationCallback. It then checks when requestLocation asks for fine and coarse location,
 * and how request results turn into states. The recording instance is installed before each launch
 * and cleared after each test so it does not carry into other tests.
 */
package com.syrerel.thirdParty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.belvevio.casual.collisionrace.CollisionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionsUtilTest {
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };

    /** Records the states that the empty requestLocationCallback is given. */
    private static class RecordingPermissionsUtil extends PermissionsUtil {
        final List<Integer> states = new ArrayList<>();

        @Override
        public void requestLocationCallback(int state) {
            states.add(state);
        }
    }

    private final RecordingPermissionsUtil permissions = new RecordingPermissionsUtil();
    private CollisionActivity activity;

    @Before
    public void launch() {
        // Set before buildActivity so anything the launch does with PermissionsUtil already sees
        // the recording instance.
        ReflectionHelpers.setStaticField(PermissionsUtil.class, "_instance", permissions);
        activity = Robolectric.buildActivity(CollisionActivity.class).setup().get();
    }

    @After
    public void dropInstance() {
        ReflectionHelpers.setStaticField(PermissionsUtil.class, "_instance", null);
    }

    @Test
    public void requestLocationAsksOnlyWhileFineLocationIsNotGranted() {
        permissions.requestLocation();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request uses rquestCodeLocation and lists fine then coarse location, in that order.
        assertEquals(PermissionsUtil.rquestCodeLocation, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);

        // A fresh activity has no recorded request, so the null below shows that granting fine
        // location alone stops requestLocation from asking.
        activity = Robolectric.buildActivity(CollisionActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.requestLocation();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void resultsOfTheLocationRequestReachTheCallback() {
        // The expected states are traced to [1, 0, 0]. Granted/granted through the activity's
        // onRequestPermissionsResult gives 1, a denial gives 0, an empty result array gives 0, and
        // code 101 reaches no callback.
        activity.onRequestPermissionsResult(100, LOCATION, new int[] { GRANTED, GRANTED });
        permissions.onRequestPermissionsResult(100, LOCATION, new int[] { GRANTED, DENIED });
        permissions.onRequestPermissionsResult(100, LOCATION, new int[0]);
        permissions.onRequestPermissionsResult(101, LOCATION, new int[] { GRANTED, GRANTED });
        assertEquals(Arrays.asList(1, 0, 0), permissions.states);
    }
}
