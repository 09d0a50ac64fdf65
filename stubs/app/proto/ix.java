// Stand-in for the Google Mobile Ads SDK's internal NativeAdOptionsParcel (not served).
package app.proto;

public class ix {
    public ix(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio) {}
}
