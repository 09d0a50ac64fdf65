package app.ui.listeners;

import android.content.DialogInterface;
import android.graphics.Color;

import com.qualador.gallery.wa.activitys.SavedVideoActivity;
import androidx.appcompat.app.AlertDialog;

/**
 * Greys out the negative button once the saved video dialog is shown.
 */
public final class SavedVideoDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    
    public SavedVideoDialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onShow(DialogInterface dialog) {
        // 1. Читаем статическое поле
        int color = SavedVideoActivity.defaultCode;
        
        // 2. Меняем цвет отрицательной кнопки на серый
        // BUTTON_NEGATIVE - это кнопка negative (обычно "Нет" или "Отмена")
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
}
