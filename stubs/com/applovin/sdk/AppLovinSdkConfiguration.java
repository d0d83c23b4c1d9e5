// Stand-in for the AppLovin SDK: shows no real ads.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
