/*
 * Click handler for the story ad banner: it opens a fixed store listing URL with a VIEW intent
 * started from the dialog's activity. If no app can open it, the exception is only printed and the
 * click has no visible effect.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class StoryAdClickListener implements View.OnClickListener {
    public final StoryAdDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoryAdDialog storyAdDialog = this.dialog;
        Objects.requireNonNull(storyAdDialog);
        try {
            storyAdDialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp.one")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StoryAdClickListener(StoryAdDialog storyAdDialog) {
        this.dialog = storyAdDialog;
    }
}
