package com.belvevio.casual.collisionrace;

import android.os.Bundle;
import android.util.Log;

import com.cocos.lib.CocosActivity;

import o0.AdHelper;

public class CollisionActivity extends CocosActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ad SDK setup errors are logged and swallowed so the game still starts. init runs before
        // setup.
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

}
