// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads, play-services-ads 19.x), which
// no registry serves here. Only names the adapter whose extras bundle an ad request carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
