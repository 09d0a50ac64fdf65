/*
 * Send handler for the feedback dialog. It appends the star rating and device details to the typed
 * message, offers the text to an email app through a chooser, saves the dialog's settings and
 * closes the dialog. An empty message does nothing and leaves the dialog open.
 */
package app.dialog;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.Toast;

import app.prefs.PrefsManager;
import app.util.FileStore;

import com.qualador.gallery.wa.R;

import java.io.File;
import java.util.Locale;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        FeedbackDialog dialog2 = this.dialog;
        String userMsg = dialog2.messageInput.getText().toString();
        if (!userMsg.isEmpty()) {
            String msg = userMsg + "\n\n";
            // If the service is unavailable, mem keeps its zero fields, so the RAM line is built
            // from zero values.
            ActivityManager activityManager = (ActivityManager) dialog2.context.getSystemService("activity");
            ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
            if (activityManager != null) {
                activityManager.getMemoryInfo(mem);
            }
            File path = Environment.getDataDirectory();
            StatFs iStat = new StatFs(path.getPath());
            // Free bytes are block size times available blocks, e.g. 4096 × 1,000,000 blocks =
            // 4,096,000,000 bytes; both factors are long, so large partitions do not overflow an
            // int.
            long bytesAvailable = iStat.getBlockSizeLong() * iStat.getAvailableBlocksLong();
            File path2 = Environment.getDataDirectory();
            StatFs iStat2 = new StatFs(path2.getPath());
            long bytesTotal = iStat2.getBlockSizeLong() * iStat2.getBlockCountLong();
            StringBuilder append = new StringBuilder();
            String msg2 = append.append(msg).append("[Info]" + "\n Rate: ").append(dialog2.rating).toString() + "\n Device: " + Build.DEVICE + " (" + Build.MODEL + ")";
            String tmp = msg2 + "\n OS API Level: " + Build.VERSION.SDK_INT;
            String tmp2 = tmp + "\n OS Version: " + System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ")";
            String tmp3 = tmp2 + "\n RAM : " + FileStore.formatFileSize(mem.availMem) + "/" + FileStore.formatFileSize(mem.totalMem);
            String tmp4 = tmp3 + "\n Storage : " + FileStore.formatFileSize(bytesAvailable) + "/" + FileStore.formatFileSize(bytesTotal);
            String tmp5 = tmp4 + "\n App Version: 11 (2.2.03102021)";
            String tmp6 = tmp5 + "\n Locale: " + Locale.getDefault().toString();

            // This mailto SENDTO intent becomes the selector below, so only apps that handle
            // mailto links are offered, while the SEND intent still carries the recipient, subject
            // and body extras.
            Intent i = new Intent("android.intent.action.SENDTO");
            i.setData(Uri.parse("mailto:"));

            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
            intent.putExtra("android.intent.extra.SUBJECT", "Feedback [WA Gallery]");
            intent.putExtra("android.intent.extra.TEXT", tmp6);
            intent.setSelector(i);
            try {
                Context context = dialog2.context;
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback)));
            } catch (Exception e) {
                Toast.makeText(dialog2.context, R.string.any_email_app, Toast.LENGTH_SHORT).show();
            }
            PrefsManager.getInstance(dialog2.context.getApplicationContext()).saveSettings(dialog2.prefs);
            dialog2.dismiss();
        }
    }

    public FeedbackClickListener(FeedbackDialog feedbackDialog) {
        this.dialog = feedbackDialog;
    }
}
