/*
 * Checks the facts AndroidInfoManager reports after a CollisionActivity is launched before each
 * test. These are OS version, phone model, package name and device id; language and country from
 * the JVM default Locale; and the active network type, delivered through a callback. The default
 * locale is restored after each test so a changed one does not leak into others.
 */
package com.syrerel.thirdParty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.belvevio.casual.collisionrace.CollisionActivity;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AndroidInfoManagerTest {
    private final Locale defaultLocale = Locale.getDefault();
    private final AndroidInfoManager info = AndroidInfoManager.getInstance();
    private Activity activity;

    @Before
    public void launch() {
        // Each test gets a freshly launched activity, whose content resolver and system services
        // the tests then prepare.
        activity = Robolectric.buildActivity(CollisionActivity.class).setup().get();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void deviceFacts() {
        // getDeviceId is expected to return the ANDROID_ID written here, so the value must be
        // stored before the read.
        Settings.System.putString(activity.getContentResolver(), Settings.System.ANDROID_ID, "a1b2c3");
        assertEquals("android_" + Build.VERSION.RELEASE, info.getSysVersion());
        assertEquals(Build.MODEL, info.getPhoneModel());
        assertEquals("com.belvevio.casual.collisionrace", info.getPackageName(activity));
        assertEquals("a1b2c3", info.getDeviceId());
    }

    @Test
    public void languageAndCountryFollowTheLocale() {
        Locale.setDefault(new Locale("de", "DE"));
        // Language is the language and country joined by an underscore, for example de_DE. A
        // Locale with no country, such as "fr", gives an empty country code.
        assertEquals("de_DE", info.getLanguage());
        assertEquals("DE", info.getCountryCode());
        Locale.setDefault(new Locale("fr"));
        assertEquals("", info.getCountryCode());
    }

    private String netState() throws InterruptedException {
        // A capacity of 1 holds the single answer. poll waits up to 5 seconds, whether the
        // callback runs at once or later, and returns null if none came, which the assert turns
        // into a failure.
        final BlockingQueue<String> states = new ArrayBlockingQueue<>(1);
        info.getNetState(new AndroidInfoManager.NetStateCallback() {
            @Override
            public void onSuccess(String state) {
                states.add(state);
            }
        });
        String state = states.poll(5, TimeUnit.SECONDS);
        assertTrue(state != null);
        return state;
    }

    @Test
    public void netStateSendsTheActiveNetworkTypeOrMinusOne() throws InterruptedException {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        // The state is the ConnectivityManager type number as a string, and "-1" when there is no
        // active network.
        assertEquals("" + ConnectivityManager.TYPE_ETHERNET, netState());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("-1", netState());
    }
}
