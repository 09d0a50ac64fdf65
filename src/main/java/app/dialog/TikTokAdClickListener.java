/*
 * Opens a fixed store listing in the browser or the store app when the ad banner is tapped,
 * starting the VIEW intent from the dialog's activity. Any failure, such as no app to handle it,
 * is printed and otherwise ignored.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class TikTokAdClickListener implements View.OnClickListener {
    public final TikTokAdDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TikTokAdDialog tikTokAdDialog = this.dialog;
        Objects.requireNonNull(tikTokAdDialog);
        try {
            tikTokAdDialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp.two")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TikTokAdClickListener(TikTokAdDialog tikTokAdDialog) {
        this.dialog = tikTokAdDialog;
    }
}
