// Stand-in for the Audience Network SDK: shows no real ads.
package com.facebook.ads;

public interface Ad {
}
