/*
 * Application entry point that enables multidex, initializes Google Mobile Ads and starts the
 * first app-open ad load when the process starts.
 */
package com.elletix.idleracingtycoon;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class MyApplication extends Application {
    private static AppOpenManager appOpenManager;

    @Override

    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);

        MultiDex.install(this); // 用于动态加载dex到当前进程

    }


    @Override
    public void onCreate(){

        Logger.d("SafeDK|SafeDK: App> Lcom/elletix/idleracingtycoon/MyApplication;->onCreate()V");
        // The SafeDK hook runs before the platform's onCreate.
        DexBridge.appClassOnCreateBefore(this);

        super.onCreate();

        // With an empty completion listener, the ad load below starts without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The constructor must come first, as it builds the load callbacks that fetchAd uses.
        // fetchAd is static and is only reached through the instance here.
        appOpenManager = new AppOpenManager(this);
        appOpenManager.fetchAd();

        Log.e("【SplashAD】", "onCreate: SplashAD Init");
    }
}
