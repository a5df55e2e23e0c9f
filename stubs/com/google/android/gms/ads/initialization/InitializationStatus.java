// Stand-in for Google Mobile Ads' initialization result; nothing in the app reads it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
