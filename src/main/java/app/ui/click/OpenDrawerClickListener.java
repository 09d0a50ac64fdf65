package app.ui.click;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.qualador.gallery.wa.MainActivity;

public final class OpenDrawerClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenDrawerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = this.activity.drawerLayout;
        // 8388611 is Gravity.START. Throws rather than ignoring the click when the layout has no
        // drawer on the start side.
        drawerLayout.openDrawer(8388611, true);
    }

}
