/*
 * Loads and shows a single app-open ad from Google Mobile Ads, and reports each step to a Unity
 * scene object through reflected UnitySendMessage calls. Loading tries three ad units in order:
 * high, then mid, then low. Each failure callback starts the next load, and the chain stops once
 * one load succeeds or the last one fails. The loaded ad sits in one static field shared by every
 * method. Showing it clears that field on dismissal or show failure and starts a fresh load from
 * the high unit. The constructor must run before fetchAd, because it builds the load callbacks and
 * stores the Application used as the load context.
 */
package com.elletix.idleracingtycoon;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppOpenManager {

    private static final String LOG_TAG = "【AppOpenManager】";
    private static final String AD_UNIT_ID_HEIGH = "YOUR_AD_UNIT_ID_HIGH";
    private static final String AD_UNIT_ID_MID = "YOUR_AD_UNIT_ID_MID";
    private static final String AD_UNIT_ID_LOW = "YOUR_AD_UNIT_ID_LOW";


    /**
     * The only cached ad. Non-null means it is loaded and not yet dismissed or failed, and
     * fetchSort refuses to load while it is set.
     */
    private static AppOpenAd appOpenAd = null;
    /**
     * The constructor builds this chain of load callbacks: H falls back to M, M falls back to L,
     * and L ends the chain.
     */
    private static AppOpenAd.AppOpenAdLoadCallback loadCallbackH;
    private static AppOpenAd.AppOpenAdLoadCallback loadCallbackM;
    private static AppOpenAd.AppOpenAdLoadCallback loadCallbackL;
    private static MyApplication myApplication;



    private static Activity _unityActivity = null;
    /**
     * Looks up UnityPlayer.currentActivity by reflection and caches the result until that activity
     * finishes or is destroyed; if the class or field can't be reached, null is returned and later
     * calls retry the lookup.
     */
    private static Activity getActivity(){
        if ( _unityActivity == null || _unityActivity.isFinishing() || _unityActivity.isDestroyed() ) {
            try {
                Class<?> playerClass = Class.forName("com.unity3d.player.UnityPlayer");
                Field currentActivity = null;
                currentActivity = playerClass.getDeclaredField("currentActivity");
                _unityActivity = (Activity) currentActivity.get(playerClass);
            } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
            }
        }
        return _unityActivity;
    }

    public AppOpenManager(MyApplication myApplication) {
        AppOpenManager.myApplication = myApplication;
        SetCallBackH();
        SetCallBackM();
        SetCallBackL();
    }

    /**
     * Always restarts at the high-priority unit. If an ad is already cached, it does nothing
     * beyond a log.
     */
    public static void fetchAd(){
        Log.e("【SplashAD】","fetchAd");
        fetchSort(AD_UNIT_ID_HEIGH , loadCallbackH);
    }
    /**
     * Returns false instead of throwing when the Unity player class or method can't be reached.
     * Messages go to the object named by GameObjName.
     */
    public static boolean callUnity(String fun, String value) {
        try {
            Class<?> playerClass = Class.forName("com.unity3d.player.UnityPlayer");
            Method unitySendMessage = playerClass.getMethod("UnitySendMessage", String.class, String.class, String.class);
            unitySendMessage.invoke(playerClass, GameObjName, fun, value);
            return true;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * The Unity scene object that receives the splash events, such as LoadSplashComplete and
     * ShowSplashDismissed.
     */
    private static String GameObjName = "SplashMgr";
    // Each load callback falls back to the next ad unit when loading fails.
    private static void fetchSort(String id ,AppOpenAd.AppOpenAdLoadCallback cb){

        // With an ad cached, nothing loads, so no callback fires and Unity gets no new
        // LoadSplashComplete. A null callback, as passed by the low unit's failure handler, only
        // logs.
        if (!isAdAvailable() && cb != null) {
            AdRequest request = getAdRequest();
            AppOpenAd.load(myApplication, id, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, cb);
        } else if (cb == null) {
            Log.e(LOG_TAG , "loadCallback is null!");
        }
    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static boolean isAdAvailable() {
        return appOpenAd != null ;
    }

    public static void showAdIfAvailable() {
        if (isAdAvailable()) {
            Log.e(LOG_TAG,"Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.e(LOG_TAG,"Ad Dismissed");
                            // Cleared before fetchAd, since fetchSort skips loading while an ad is
                            // held.
                            appOpenAd = null;
                            callUnity("ShowSplashDismissed","");
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e(LOG_TAG,"show error :" + adError.getMessage());
                            // Same reset as on dismissal, so a failed show is followed by a fresh
                            // load from the high unit.
                            appOpenAd = null;
                            callUnity("ShowSplashFailed","");
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            callUnity("ShowSplashComplete","");
                            Log.e(LOG_TAG,"show ad.");
                        }
                    };
            // Set before show so that dismissal and failure reach the handlers above.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // show runs on the UI thread of Unity's current activity, which is looked up again
            // when the Runnable executes.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    appOpenAd.show(getActivity());
                }
            });

        } else {
            Log.e(LOG_TAG,"Can not show ad.");
            // When nothing is cached, a show request only starts loading. Unity hears of the
            // finished load through LoadSplashComplete, and no ad is shown automatically after it
            // loads.
            fetchAd();
        }
    }

    private static void LoadComplete(){
        Log.e(LOG_TAG,"Load Complete." + isAdAvailable());
        callUnity("LoadSplashComplete","");
    }

    private  void SetCallBackH(){
        loadCallbackH = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {

                // Storing the ad first makes isAdAvailable true before Unity is told the load
                // finished.
                AppOpenManager.appOpenAd = ad;
                LoadComplete();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(LOG_TAG,"Load Error." + loadAdError.getMessage());
                fetchSort(AD_UNIT_ID_MID,loadCallbackM);
            }
        };
    }

    private void SetCallBackM(){
        loadCallbackM = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.appOpenAd = ad;
                LoadComplete();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(LOG_TAG,"Load Error." + loadAdError.getMessage());
                fetchSort(AD_UNIT_ID_LOW,loadCallbackL);
            }
        };
    }

    private void SetCallBackL(){
        loadCallbackL = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.appOpenAd = ad;
                LoadComplete();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(LOG_TAG,"Load Error." + loadAdError.getMessage());
                // The last fallback passes a null callback, so fetchSort only logs and the chain
                // stops until fetchAd is called again.
                fetchSort("",null);
            }
        };
    }

}
