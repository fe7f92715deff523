// Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads, not served): the key under
// which an ad request carries AdMob's network extras.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter
{
}
