// Stand-in for the AppLovin MAX SDK: shows no real ads.
package com.applovin.mediation;

public interface MaxAd {
}
