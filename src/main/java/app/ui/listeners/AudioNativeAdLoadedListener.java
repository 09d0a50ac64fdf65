/*
 * Fills and shows a native ad on the audio screen once the ad SDK delivers it. The ad is stored on
 * the activity and a fresh NativeAdView is inflated from my_ad_layout. Each asset view is
 * registered with the ad view, then filled or hidden depending on whether the matching getter
 * returns null. The finished view replaces whatever the container held.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.proto.q80;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.AudioMultiActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AudioNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AudioMultiActivity activity;
    
    public AudioNativeAdLoadedListener(AudioMultiActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(NativeAd nativeAd) {
        AudioMultiActivity a = activity;
        // Kept on the activity so the ad object stays reachable after this callback returns.
        a.nativeAd = nativeAd;
        
        FrameLayout adContainer = a.findViewById(R.id.native_ad_container);
        NativeAd ad = nativeAd;
        
        adContainer.setVisibility(View.VISIBLE);
        // Inflated with a null parent so the view comes back detached; it is attached to the
        // container only after it has been fully filled.
        NativeAdView adView = (NativeAdView) ((LayoutInflater) adContainer.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.my_ad_layout, null);
        
        // Each asset view is registered before setNativeAd so the ad view knows which child
        // carries which asset.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        
        // Заполняем данными
        ((TextView) adView.getHeadlineView()).setText(ad.d());
        // The headline, call to action, body, store and price use GONE when their value is null,
        // which collapses the space they would take in the layout.
        if (ad.d() == null) {
            adView.getHeadlineView().setVisibility(View.GONE);
        } else {
            adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(ad.d());
        }
        
        if (ad.c() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getCallToActionView()).setText(ad.c());
        }
        
        if (((q80) ad).c_4 != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(((q80) ad).c_4.b);
        }
        
        if (ad.b() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(ad.b());
        }
        
        if (ad.g() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(ad.g());
        }
        
        if (ad.e() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getPriceView()).setText(ad.e());
        }
        
        // INVISIBLE rather than GONE keeps the rating bar's space, so the layout does not shift
        // when an ad has no rating.
        if (ad.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        
        // The advertiser text is set only when there is no star rating; when both values exist,
        // the advertiser view keeps whatever the inflated layout gave it.
        if (ad.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else if (ad.a() != null && ad.f() == null) {
            ((TextView) adView.getAdvertiserView()).setText(ad.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        
        // Медиа
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // CENTER_CROP fills the media frame and crops the overflow instead of letterboxing.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);
        
        // setNativeAd comes last, after every asset view is registered and filled.
        adView.setNativeAd(ad);
        // Clearing first means a later ad replaces the previous one instead of stacking beside it.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        
        Log.d(a.logTag, "Native ad is loaded and ready to be displayed!");
    }

}
