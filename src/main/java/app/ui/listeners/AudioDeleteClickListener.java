package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.AudioMultiActivity;

/**
 * Asks for confirmation before deleting the current audio item.
 */
public final class AudioDeleteClickListener implements View.OnClickListener {
    public final AudioMultiActivity activity;
    
    public AudioDeleteClickListener(AudioMultiActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        AudioMultiActivity a = activity;
        
        // Создаем диалог подтверждения
        b.b.c.g.a_2 builder = new b.b.c.g.a_2(a);
        
        builder.b(R.string.delet_status_one);
        builder.d(R.string.delete, new AudioDeleteConfirmListener(a));
        // Dismiss has no listener, so it only closes the dialog.
        builder.c(R.string.dismiss, null);
        
        b.b.c.g dialog = builder.a();
        
        // Ставим слушатель показа (чтобы кнопка стала серой)
        dialog.setOnShowListener(new AudioDialogShowListener(dialog));
        
        dialog.show();
    }
}
