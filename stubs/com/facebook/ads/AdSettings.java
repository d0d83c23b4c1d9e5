// Stand-in for the Audience Network SDK: shows no real ads.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
