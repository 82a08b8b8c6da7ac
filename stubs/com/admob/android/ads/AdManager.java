/*
 * Stand-in for the AdMob ad SDK, which no package registry serves. Ads are not rebuilt here:
 * it takes the two settings that VideoPlayer makes and shows no ads.
 */
package com.admob.android.ads;

/**
 * Stand-in of the ad SDK's settings.
 */
public class AdManager {
	public static void setAllowUseOfLocation(boolean allow) {
	}

	public static void setTestDevices(String[] devices) {
	}
}
