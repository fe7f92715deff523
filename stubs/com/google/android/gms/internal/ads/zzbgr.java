// Stand-in for Google Mobile Ads' internal custom-template ad type (play-services-ads, not served).
package com.google.android.gms.internal.ads;

public interface zzbgr
{
}
