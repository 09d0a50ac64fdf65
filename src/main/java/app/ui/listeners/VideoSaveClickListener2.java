/*
 * Saves the video currently playing in VideoMultiActivity to the gallery through FileStore,
 * showing a toast with the result and an interstitial ad only on success.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.status.ui.VideoStatusFragment;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.VideoMultiActivity;

import com.qualador.gallery.ads.InterstitialAdManager;
import app.util.FileStore;

public final class VideoSaveClickListener2 implements View.OnClickListener {
	
	public final VideoMultiActivity activity;
	
	public VideoSaveClickListener2(VideoMultiActivity a) {
		this.activity = a;
	}
	
	 @Override
     public final void onClick(View v) {
         VideoMultiActivity a =
                 activity;

         // Synced from the player first, so after swiping between videos the saved path matches
         // what is on screen; the index selects from the static VideoStatusFragment.videoList.
         a.position = a.player.getCurrentWindowIndex();

         boolean saved = FileStore.copyFileToWaGallery(a, VideoStatusFragment.videoList
                 .get(a.position)
                 .path);

         if (saved) {
             Toast.makeText(a, a.getString(R.string.save_seccess_ok), Toast.LENGTH_SHORT)
                     .show();
            InterstitialAdManager.showAd(a);
         } else {
             Toast.makeText(a, a.getString(R.string.unknown_error), Toast.LENGTH_SHORT)
                     .show();
         }
     }
}
