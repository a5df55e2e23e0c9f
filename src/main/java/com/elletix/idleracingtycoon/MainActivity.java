/*
 * Launch activity that defers entirely to Unity's player activity, adding no behavior of its own.
 */
package com.elletix.idleracingtycoon;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

}
