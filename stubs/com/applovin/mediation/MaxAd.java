// Stand-in for AppLovin MAX, an ad service that is not rebuilt here.
package com.applovin.mediation;

/**
 * No getters here; AppLovin's MaxAd gives its ad unit id and network.
 */
public interface MaxAd {
}
