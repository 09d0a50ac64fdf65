package app;

import android.app.Activity;

import app.dialog.StoryAdDialog;
import app.dialog.TikTokAdDialog;

/**
 * Targets of the viewer screens' two promo banners: a tap on the "gz" banner shows the story
 * promo dialog, a tap on the "ql" banner the other one. Each dialog opens its store listing.
 */
public class ActivityActions {

    /**
     * The four story methods have identical bodies. Each builds and shows a new StoryAdDialog on
     * every call, so the method name only tells which screen called it.
     */
    public static void showStoryAdOnPreview(Activity activity) {
        new StoryAdDialog(activity).show();
    }

    public static void showStoryAdOnViewer(Activity activity) {
        new StoryAdDialog(activity).show();
    }

    public static void showStoryAdOnSavedVideo(Activity activity) {
        new StoryAdDialog(activity).show();
    }

    public static void showStoryAdOnVideoList(Activity activity) {
        new StoryAdDialog(activity).show();
    }

    /**
     * The five TikTok methods are identical too. Each builds a new TikTokAdDialog bound to the
     * given activity on every call.
     */
    public static void showTikTokAdOnPreview(Activity activity) {
        new TikTokAdDialog(activity).show();
    }

    public static void showTikTokAdOnVideo(Activity activity) {
        new TikTokAdDialog(activity).show();
    }

    public static void showTikTokAdOnSavedImage(Activity activity) {
        new TikTokAdDialog(activity).show();
    }

    public static void showTikTokAdOnSavedVideo(Activity activity) {
        new TikTokAdDialog(activity).show();
    }

    public static void showTikTokAdOnVideoList(Activity activity) {
        new TikTokAdDialog(activity).show();
    }
}
