/*
 * Asks for confirmation before deleting the audio track that is playing. The click records the
 * player's window index in the activity, and AudioDeleteConfirmListener later reads that index to
 * choose what to delete.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.AudioMultiActivity;
import androidx.appcompat.app.AlertDialog;

public final class AudioDeleteClickListener implements View.OnClickListener {
    public final AudioMultiActivity activity;
    
    public AudioDeleteClickListener(AudioMultiActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        AudioMultiActivity a = activity;
        // Captured now, before the dialog opens, so the confirm step deletes the track shown at
        // click time even if playback moves on meanwhile.
        a.position = a.player.getCurrentWindowIndex();
        
        // Создаем диалог подтверждения
        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        
        builder.setMessage(R.string.delet_status_one);
        builder.setPositiveButton(R.string.delete, new AudioDeleteConfirmListener(a));
        // A null listener still dismisses the dialog, and no file is touched.
        builder.setNegativeButton(R.string.dismiss, null);
        
        AlertDialog dialog = builder.create();
        
        // Ставим слушатель показа (чтобы кнопка стала серой)
        dialog.setOnShowListener(new AudioDialogShowListener(dialog));
        
        dialog.show();
    }
}
