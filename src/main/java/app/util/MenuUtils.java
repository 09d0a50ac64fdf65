package app.util;

import android.widget.PopupMenu;

public class MenuUtils {

    /**
     * Shows or hides the menu item with the given id.
     */
    public static void setItemVisible(PopupMenu menu, int itemId, boolean visible) {
        // An id that is not in the menu makes findItem return null, and this call then throws.
        menu.getMenu().findItem(itemId).setVisible(visible);
    }
}
