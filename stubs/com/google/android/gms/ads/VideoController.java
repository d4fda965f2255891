// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), not the real SDK.
package com.google.android.gms.ads;

/** Controls the video of an ad that has one; the stand-in's ads never have video. */
public final class VideoController {
}
