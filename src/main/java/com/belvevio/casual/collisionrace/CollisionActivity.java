/*
 * Game activity that hooks the Cocos runtime up to the ad, device-info and permission helpers when
 * it is created. It also passes permission results on to PermissionsUtil so that a location
 * request can report its outcome.
 */
package com.belvevio.casual.collisionrace;

import android.os.Bundle;
import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.syrerel.thirdParty.AdManager;
import com.syrerel.thirdParty.AndroidInfoManager;
import com.syrerel.thirdParty.PermissionsUtil;

import o0.AdHelper;

public class CollisionActivity extends CocosActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three inits store this activity in static or singleton fields. They run before
        // AdHelper is set up because later AdManager calls hand the stored activity to AdHelper.
        AdManager.init(this);
        AndroidInfoManager.getInstance().init(this);
        PermissionsUtil.getInstance().init(this);

        // If AdHelper init or setup throws, the error is only logged, so the activity still
        // finishes starting.
        try{
            AdHelper.get(this).init(this);
            AdHelper.get(this).setup(this);
        } catch (Exception e){
            Log.e("CollisionActivity", "init ddmob error");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This runs after the superclass has handled the result. PermissionsUtil then ignores any
        // request code other than its own.
        PermissionsUtil.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
