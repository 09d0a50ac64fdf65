/*
 * Fills and shows a native ad card on the direct chat screen once an ad finishes loading. The
 * loaded ad is stored on the activity and a fresh ad view is inflated with its asset views
 * registered. Each asset slot is then filled or hidden depending on whether the ad supplies a
 * value. The finished view replaces whatever the card held before.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.proto.q80;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.DirectChatActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class DirectChatNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final DirectChatActivity activity;

    public DirectChatNativeAdListener(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(NativeAd loadedAd) {
        this.activity.nativeAd = loadedAd;
        ViewGroup adCard = (CardView) this.activity.findViewById(R.id.add_card);
        NativeAd nativeAd = this.activity.nativeAd;
        // 0 is View.VISIBLE, so the card is shown before its content is built.
        adCard.setVisibility(0);
        // Inflated with no parent so that it can be added to the card explicitly once it is
        // filled.
        NativeAdView adView = (NativeAdView) ((LayoutInflater) adCard.getContext().getSystemService("layout_inflater"))
                .inflate(R.layout.my_ad_layout, null);
        // Registering each asset view lets the ad SDK attach clicks and impressions to it, and the
        // getters used below read these same views back.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // 8 is View.GONE, so a missing value collapses that slot instead of leaving an empty gap;
        // the slots below follow the same pattern.
        if (nativeAd.d() == null) {
            adView.getHeadlineView().setVisibility(8);
        } else {
            adView.getHeadlineView().setVisibility(0);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(8);
        } else {
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }
        // The icon is read from q80's c_4 field, so the loaded ad must be a q80 instance or this
        // cast throws.
        q80 adImpl = (q80) nativeAd;
        if (adImpl.c_4 != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c_4.b);
        }
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(8);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(8);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(8);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }
        // The rating slot uses 4 (View.INVISIBLE) rather than GONE, so it keeps its space in the
        // layout when there is no value.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(0);
        }
        // The advertiser name is set only when there is no rating; when both values exist, this
        // view keeps the text and visibility it was inflated with.
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(4);
        } else if (nativeAd.a() != null && nativeAd.f() == null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(0);
        }
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);
        adView.setNativeAd(nativeAd);
        // Clearing the card first means a second load replaces the earlier ad view instead of
        // stacking beside it.
        adCard.removeAllViews();
        adCard.addView(adView);
        Log.d("TAGMMM", "Native ad is loaded and ready to be displayed!");
    }
}
