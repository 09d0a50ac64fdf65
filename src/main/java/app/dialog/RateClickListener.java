/*
 * Submit handler for the rating dialog. Nothing happens while no star is selected. Otherwise the
 * settings are saved first, then the store page or a FeedbackDialog with the chosen star count is
 * started, and the rating dialog is dismissed last.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.prefs.PrefsManager;

/**
 * Records that rating was asked, then sends the user to the store for 4 or 5 stars, or to the
 * feedback dialog for a lower rating.
 */
public final class RateClickListener implements View.OnClickListener {
    public final RatingDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        RatingDialog rateDialog = this.dialog;
        View view = rateDialog.selectedStar;
        if (view != null) {
            // Cleared first so the dismiss at the end is not treated as a cancel:
            // DismissRateListener finishes the activity only while cancelable is true.
            rateDialog.cancelable = false;
            // Set on both paths, so the rating prompt counts as handled; saved before the feedback
            // dialog loads its own copy of the settings.
            rateDialog.prefs.rateRequested = true;
            PrefsManager.getInstance(rateDialog.activity.getApplicationContext()).saveSettings(rateDialog.prefs);
            if (view == rateDialog.star5 || view == rateDialog.star4) {
                String appPackageName = rateDialog.activity.getPackageName();
                // The market: scheme opens the store app; if no app handles it, startActivity
                // throws and the https page is opened in a browser instead.
                try {
                    Activity activity = rateDialog.activity;
                    StringBuilder append = new StringBuilder().append("market://details?id=");
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(append.append(appPackageName).toString()));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Activity activity = rateDialog.activity;
                    StringBuilder append = new StringBuilder().append("https://play.google.com/store/apps/details?id=");
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(append.append(appPackageName).toString()));
                    activity.startActivity(intent);
                }
            } else {
                Context context = rateDialog.getContext();
                View selected = rateDialog.selectedStar;
                // Maps the selected view back to its star count; -1 remains only if the view
                // matches none of the five. On this branch the result is 1, 2 or 3, e.g. star2
                // gives FeedbackDialog a rate of 2.
                int rate = -1;
                if (selected != null) {
                    if (selected == rateDialog.star1) {
                        rate = 1;
                    } else if (selected == rateDialog.star2) {
                        rate = 2;
                    } else if (selected == rateDialog.star3) {
                        rate = 3;
                    } else if (selected == rateDialog.star4) {
                        rate = 4;
                    } else if (selected == rateDialog.star5) {
                        rate = 5;
                    }
                }
                new FeedbackDialog(context, rate).show();
            }
            rateDialog.dismiss();
        }
    }

    public RateClickListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }
}
