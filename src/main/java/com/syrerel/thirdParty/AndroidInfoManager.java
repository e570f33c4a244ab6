package com.syrerel.thirdParty;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Singleton holder. init must be given an activity before getDeviceId or getNetState, which both
 * dereference mAct.
 */
public class AndroidInfoManager {

    private String TAG = "AndroidInfoManager";

    private Activity mAct = null;

    private static AndroidInfoManager mInstance = null;

    public AndroidInfoManager() {

    }

    public static AndroidInfoManager getInstance() {
        if (mInstance == null) {
            mInstance = new AndroidInfoManager();
        }

        return mInstance;
    }

    public void init(Activity act) {
        mAct = act;
    }

    public String getSysVersion() {
        return "android_" + Build.VERSION.RELEASE; // 系统版本号
    }

    public String getPhoneModel() {
        return android.os.Build.MODEL; // 手机型号
    }

    public String getPackageName(Activity act) {
        return act.getPackageName();
    }

    public String getDeviceId() {
        return Settings.System.getString(mAct.getContentResolver(), Settings.System.ANDROID_ID);
    }

    public String getLanguage() {
        // Includes language and country, e.g. "en_US". getCountry returns an empty string when the
        // locale has no country.
        return Locale.getDefault().toString();
    }

    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    interface NetStateCallback {
        public void onSuccess(String state);
    }

    /**
     * Each call starts a new single-thread executor, shut down once its task ends, and the
     * callback runs on that background thread, not the caller's.
     */
    public void getNetState(NetStateCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager connectivityManager = mAct.getSystemService(ConnectivityManager.class);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // -1 (TYPE_NONE) is reported when there is no active network or it is not
                // available. Otherwise the ConnectivityManager type constant is sent as text.
                int netState = -1;
                if (info != null && info.isAvailable()) {
                    netState = info.getType();
                }
                Log.d(TAG, "net state=" + netState);
                callback.onSuccess("" + netState);
            }
        });
        executor.shutdown();
    }
}
