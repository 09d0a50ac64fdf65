/*
 * Opens the fixed privacy policy address with an ACTION_VIEW intent. Any exception, such as no app
 * being able to view it, is caught and printed, so the click cannot crash the info screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualador.gallery.wa.activitys.InfoActivity;

import java.util.Objects;

public final class PolicyLinkListener implements View.OnClickListener {
    public final InfoActivity activity;

    public PolicyLinkListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InfoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        try {
            Uri uri = Uri.parse("https://app-vendor.example/privacy-policy");
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
