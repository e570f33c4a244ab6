/*
 * Singleton that requests the location permissions for the activity given to init and checks the
 * result that the activity forwards. The outcome is reported through requestLocationCallback as 1
 * when every permission was granted and 0 otherwise.
 */
package com.syrerel.thirdParty;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionsUtil {
    private static PermissionsUtil _instance = null;
    private Activity activity = null;
    private String[] permissionsLocation = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
    /**
     * This single code both tags the request and filters the forwarded results, so both sides must
     * keep the same value.
     */
    public static final int rquestCodeLocation = 100;

    public static PermissionsUtil getInstance() {
        if (_instance == null) {
            _instance = new PermissionsUtil();
        }
        return _instance;
    }

    public void init(Activity act) {
        activity = act;
    }

    public void requestLocationCallback(int state) {}

    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
        if (requestCode != rquestCodeLocation) {
            return;
        }

        // An empty result array, such as from an interrupted request, counts as a denial.
        if (grantResults.length <= 0) {
            requestLocationCallback(0);
            return;
        }

        // Every requested permission must be granted. The first denial reports 0 and stops the
        // loop.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                Log.d("request permisstion", "fail");
                requestLocationCallback(0);
                return;
            }
        }

        requestLocationCallback(1);
    }

    public void requestLocation() {
        // Only fine location is checked, but if it is missing both fine and coarse are requested.
        boolean hasLocationPermisson = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!hasLocationPermisson) {
            ActivityCompat.requestPermissions(activity, permissionsLocation, rquestCodeLocation);
        }
    }
}
