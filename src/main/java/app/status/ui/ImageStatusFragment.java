package app.status.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.model.GalleryItem;
import app.media.ui.SoundAdapter;
import app.prefs.PrefsManager;

import com.qualador.gallery.ads.BackPressHandler;
import com.qualador.gallery.wa.MainActivity;
import com.qualador.gallery.wa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of image statuses shown through a SoundAdapter. The static list is the one the
 * newest view was made with; each instance fills its own adapter's list.
 */
public class ImageStatusFragment extends Fragment implements BackPressHandler {
    /**
     * Made fresh in onCreateView and set to null in onDestroyView. Unlike the video fragment, showStatuses does not
     * rebuild it.
     */
    public static List<GalleryItem> imageList;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public FrameLayout configContainer;
    public View emptyPanel, btnDown, btnTop;
    public SoundAdapter adapter;
    public PopupMenu popupMenu;
    /**
     * Passed to SoundAdapter. It stays 0 when the no-argument constructor is used.
     */
    public int viewType;

    public ImageStatusFragment() {
    }

    public ImageStatusFragment(int type) {
        viewType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_images_status, container, false);

        // Check Null
        if (getContext() == null
                || getActivity() == null) {
            // With no context or host, the fields used by the other methods stay unset.
            return view;
        }

        btnDown = view.findViewById(R.id.btn_down);
        btnTop = view.findViewById(R.id.btn_top);
        recyclerView = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.sr);
        emptyPanel = view.findViewById(R.id.empty_pan);
        // The toolbar container belongs to the host activity's layout.
        configContainer = getActivity().findViewById(R.id.toolbar_config_container);

        PrefsManager prefsManager = PrefsManager.getInstance(getContext().getApplicationContext());
        prefsManager.loadSettings();
        imageList = new ArrayList<>();

        // The adapter wraps imageList itself, so changes to its contents reach the list after
        // notifyDataSetChanged() is called.
        adapter = new SoundAdapter(this, imageList, viewType);
        LinearLayoutManager mediaLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mediaLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        refreshLayout.setOnRefreshListener(new ImageRefreshListener(this));

        // The top button's listener is set here; the down button's listener is set in
        // showStatuses.
        btnTop.setOnClickListener(new SelectAllClickListenerB(this));

        // Listen to scrol to update 'scrolling to the bottom' button.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The limit here is 20, not 60 as in the grid. At 20 or below the down button
                // shows; above it the top button shows.
                boolean boolTopIndexView = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() <= 20;
                if (boolTopIndexView) {
                    btnDown.setVisibility(View.VISIBLE);
                    btnTop.setVisibility(View.GONE);
                } else {
                    btnDown.setVisibility(View.GONE);
                    btnTop.setVisibility(View.VISIBLE);
                }
            }
        });

        return view;
    }

    /**
     * Shows the loaded statuses
     *
     * @param list media list
     */
    public final void showStatuses(List<GalleryItem> list) {
        // There is no view to fill, so the update is skipped.
        if (getView() == null) {
            return;
        }

        if (list.isEmpty()) {
            emptyPanel.setVisibility(View.VISIBLE);
        } else {
            emptyPanel.setVisibility(View.GONE);
        }

        // Initialize the media list: the adapter's own, since another instance may have replaced
        // the static one.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();

        // Scroll to the bottom
        btnDown.setOnClickListener(new ImageStatusScrollToEndClickListener(this, list));
        adapter.listener = new SelectionBarListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the static list when the view goes away.
        imageList = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Items are reloaded on a worker thread each time onResume runs.
        new Thread(new ImageStatusLoadTask(this)).start();

        if (configContainer != null) {
            // 20 matches the source that SelectionModeListener sets when a selection starts.
            int SOURCE_IMAGES = 20;
            if (MainActivity.getCurrentSource() == SOURCE_IMAGES) {
                configContainer.removeAllViews();
                GalleryItem.selectedCount = 0;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page ends selection; becoming visible does nothing.
        if (getContext() == null || isVisibleToUser) return;

        // If selection mode is off, there is nothing to reset.
        if (!adapter.selectionMode) {
            return;
        }

        adapter.selectionMode = false;
        configContainer.removeAllViews();
        new Thread(new ImageStatusHiddenDeselectTask(this)).start();
    }

    @Override
    public boolean onBackPressed() {
        // Returning false lets the host handle back before the view is set up.
        if (configContainer == null)
            return false;

        // An open toolbar means selection is active, so back ends it and consumes the press.
        if (configContainer.getChildCount() > 0) {
            adapter.selectionMode = false;
            configContainer.removeAllViews();
            new Thread(new ImageStatusBackDeselectTask(this)).start();

            return true;
        }

        return false;
    }
}
