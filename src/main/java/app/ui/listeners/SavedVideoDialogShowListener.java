package app.ui.listeners;

import android.content.DialogInterface;
import android.graphics.Color;

import com.qualador.gallery.wa.activitys.SavedVideoActivity;

/**
 * Greys out the negative button once the saved video dialog is shown.
 */
public final class SavedVideoDialogShowListener implements DialogInterface.OnShowListener {
    public final b.b.c.g dialog;
    
    public SavedVideoDialogShowListener(b.b.c.g dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onShow(DialogInterface dialog) {
        // 1. Читаем статическое поле
        int color = SavedVideoActivity.DEFAULT_POSITION;
        
        // 2. Меняем цвет отрицательной кнопки на серый
        // BUTTON_NEGATIVE - это кнопка negative (обычно "Нет" или "Отмена")
        this.dialog.d(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
}
