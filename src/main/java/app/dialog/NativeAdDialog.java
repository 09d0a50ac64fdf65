/*
 * Presents one native ad in a bottom sheet and finishes the host activity when the sheet goes
 * away. onCreate sets the theme, onCreateDialog builds the BottomSheetDialog with it, and
 * onCreateView inflates the shell layout. onViewCreated then inflates the ad layout, binds each
 * asset view and places it in the holder. The close button calls onCloseClick, whose dismiss leads
 * to onDismiss. Both onCancel and onDismiss finish the activity through the listener, which must
 * be a NativeAdCloseListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ui.click.NativeAdCloseListener;

import app.proto.q80;

import com.qualador.gallery.wa.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public CloseListener listener;
    public final NativeAd nativeAd;

    public NativeAdDialog(CloseListener listener, NativeAd nativeAd) {
        super();
        this.listener = listener;
        this.nativeAd = nativeAd;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with the theme set by onCreate, so onCreate must run before this.
        Dialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(getContext(), getTheme());
        dialog.setOnShowListener(BottomSheetShowListener.instance);
        return dialog;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style; the theme gives the custom bottom-sheet look.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_unified, container, false);
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared before the superclass teardown, so any onCancel or onDismiss
        // that arrives afterwards sees null and leaves the host activity running.
        listener = null;
        super.onDestroyView();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView closeView = view.findViewById(R.id.close);
        ViewGroup adHolderView = (FrameLayout) view.findViewById(R.id.ads_holder);
        NativeAdView adView;
        NativeAd nativeAd = this.nativeAd;
        adHolderView.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) adHolderView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The ad layout is inflated with no parent, so it is attached only by the addView call at
        // the end.
        adView = (NativeAdView) inflater.inflate(R.layout.my_ad_layout_2, null);

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // Each optional text asset below follows the same rule: a null value hides its view with
        // GONE, and otherwise the text is set.
        if (nativeAd.d() == null) {
            adView.getHeadlineView().setVisibility(View.GONE);
        } else {
            adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        }
        if (nativeAd.c() == null) adView.getCallToActionView().setVisibility(View.GONE);
        else
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        // The cast requires the ad object to be a q80. The icon is set only when its c_4 is
        // non-null; otherwise the icon view keeps what the layout gave it.
        q80 impl = (q80) nativeAd;
        if (impl.c_4 != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(impl.c_4.b);
        }
        if (nativeAd.b() == null) adView.getBodyView().setVisibility(View.GONE);
        else
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        if (nativeAd.g() == null) adView.getStoreView().setVisibility(View.GONE);
        else
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        if (nativeAd.e() == null) adView.getPriceView().setVisibility(View.GONE);
        else
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        // The star rating and the advertiser hide with INVISIBLE instead of GONE, so they keep
        // their space in the layout.
        if (nativeAd.f() == null) adView.getStarRatingView().setVisibility(View.INVISIBLE);
        else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // The advertiser text is shown only when there is no star rating. When both are present,
        // the advertiser view keeps the visibility it had in the inflated layout.
        if (nativeAd.a() == null) adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        else if (nativeAd.a() != null && nativeAd.f() == null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);
        // This is called after every asset view and the media view have been assigned, so the ad
        // is bound to a fully wired view.
        adView.setNativeAd(nativeAd);
        // Clearing the holder first keeps a single ad view in it if this view is created again.
        adHolderView.removeAllViews();
        adHolderView.addView(adView);
        closeView.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The listener is cast to NativeAdCloseListener to reach its activity; any other
        // CloseListener type would fail this cast.
        if (listener != null) {
            ((NativeAdCloseListener) listener).activity.finish();
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        if (listener != null) {
            ((NativeAdCloseListener) listener).activity.finish();
        }
        super.onDismiss(dialog);
    }

    /**
     * Close button: dismisses the sheet; onDismiss then finishes the host activity.
     */
    public void onCloseClick() {
        dismiss();
    }

    public interface CloseListener {
    }
}
