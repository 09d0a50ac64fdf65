/*
 * Shared show listener that, once a material BottomSheetDialog is visible, finds its sheet
 * container and opens it fully expanded, with collapsing still allowed but dragging into the
 * hidden state turned off.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.qualador.gallery.wa.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public static final BottomSheetShowListener instance = new BottomSheetShowListener();

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The cast makes this listener usable only on a BottomSheetDialog; any other dialog throws
        // ClassCastException.
        FrameLayout frameLayout = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(frameLayout).setSkipCollapsed(false);
            BottomSheetBehavior.from(frameLayout).setHideable(false);
        }
    }
}
