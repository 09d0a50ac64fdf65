package app;

import android.app.Activity;

import app.dialog.StoryAdDialog;
import app.dialog.TikTokAdDialog;

/**
 * Targets of the viewer screens' two promo banners: a tap on the "gz" banner shows the story
 * promo dialog, a tap on the "ql" banner the other one. Each dialog opens its store listing.
 */
public class ActivityActions {

    public static void scan(Activity activity) {
        new StoryAdDialog(activity).show();
    }

    public static void runAction(Activity activity) {
        new StoryAdDialog(activity).show();
    }

    public static void onMenuClick(Activity activity) {
        new StoryAdDialog(activity).show();
    }

    public static void showVideoAd(Activity activity) {
        new StoryAdDialog(activity).show();
    }

    public static void mediaAction(Activity activity) {
        new TikTokAdDialog(activity).show();
    }

    public static void runAlternateAction(Activity activity) {
        new TikTokAdDialog(activity).show();
    }

    public static void showImageAd(Activity activity) {
        new TikTokAdDialog(activity).show();
    }

    public static void onPlayClick(Activity activity) {
        new TikTokAdDialog(activity).show();
    }

    public static void perform(Activity activity) {
        new TikTokAdDialog(activity).show();
    }
}
