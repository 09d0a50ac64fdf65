package app.status.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.model.GalleryItem;
import app.media.ui.MediaGridAdapter;
import app.prefs.PrefsManager;

import com.qualador.gallery.ads.BackPressHandler;
import com.qualador.gallery.wa.MainActivity;
import com.qualador.gallery.wa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of video statuses. The list is static and is shared with the loaders that fill it.
 */
public class VideoStatusFragment extends Fragment implements BackPressHandler {
    /**
     * Made fresh in onCreateView and set to null in onDestroyView; showStatuses rebuilds it when it finds null.
     */
    public static List<GalleryItem> videoList;
    public MediaGridAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public FrameLayout configContainer;
    public View emptyPanel, btnDown, btnTop;
    public PopupMenu popupMenu;

    public VideoStatusFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos_status, container, false);

        // Check Null
        if (getContext() == null
                || getActivity() == null) {
            // With no context or host the fields stay unset, so later methods that use them must
            // not run in that state.
            return view;
        }

        btnDown = view.findViewById(R.id.btn_down);
        btnTop = view.findViewById(R.id.btn_top);
        recyclerView = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.sr);
        emptyPanel = view.findViewById(R.id.empty_pan);
        // This container sits in the host activity's layout, not in this fragment's view, and it
        // holds the selection toolbar.
        configContainer = getActivity().findViewById(R.id.toolbar_config_container);

        PrefsManager prefsManager = PrefsManager.getInstance(getContext().getApplicationContext());
        prefsManager.loadSettings();
        videoList = new ArrayList<>();

        // The column count comes from resources, so it can differ by screen configuration.
        final int intColumnCount = getContext().getResources().getInteger(R.integer.status_cell);
        // The adapter wraps videoList itself, so showStatuses only changes the list's contents and
        // then calls notifyDataSetChanged().
        adapter = new MediaGridAdapter(this, videoList, 1);
        GridLayoutManager mediaLayoutManager = new GridLayoutManager(getContext(), intColumnCount);
        recyclerView.setLayoutManager(mediaLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        refreshLayout.setOnRefreshListener(new VideoStatusSwipeRefreshListener(this));
        btnTop.setOnClickListener(new ScrollToTopClickListener(this));

        // Listen to scrol to update 'scrolling to the bottom' button.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The buttons swap once the index from findLastVisibleItemPosition() goes past 60. At 60 or below the down
                // button shows; at 61 the top button shows.
                boolean boolTopIndexView = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() <= 60;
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
        // getView() being null means there is no view to fill, so the list is left as it was.
        if (getView() == null)
            return;

        // onDestroyView sets videoList to null, so a load that ends after that rebuilds the list and the
        // adapter before it uses them.
        if (videoList == null) {
            videoList = new ArrayList<>();
            int intColumnCount = getContext().getResources().getInteger(R.integer.status_cell);

            // This path passes 2 to the adapter, while onCreateView passes 1.
            adapter = new MediaGridAdapter(this, videoList, 2);
            GridLayoutManager mediaLayoutManager = new GridLayoutManager(getContext(), intColumnCount);
            recyclerView.setLayoutManager(mediaLayoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
        }

        // The empty panel follows the incoming list and not the old contents.
        if (list.isEmpty()) {
            emptyPanel.setVisibility(View.VISIBLE);
        } else {
            emptyPanel.setVisibility(View.GONE);
        }

        //Hide Loading
        getView().findViewById(R.id.progress).setVisibility(View.GONE);

        // Initialize items
        videoList.clear();
        videoList.addAll(list);
        // This must come after addAll so the adapter sees the new contents.
        adapter.notifyDataSetChanged();

        // Scroll to the bottom
        btnDown.setOnClickListener(new VideoStatusScrollToEndClickListener(this));
        // Set on every load, so a new listener replaces the earlier one each time.
        adapter.selectionListener = new SelectionCountListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This drops the static list when the view is torn down, and showStatuses rebuilds it.
        videoList = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Items are reloaded off the UI thread each time onResume runs.
        new Thread(new ReloadPickerItemsTask(this)).start();

        if (configContainer != null) {
            // 20 is the source value also set by SelectionModeListener. When it matches, the
            // toolbar and the static count are reset.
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
        // Selection is only cleared when the page stops being visible; becoming visible does
        // nothing.
        if (getContext() == null || isVisibleToUser) return;

        if (!adapter.selectionMode)
            return;

        adapter.selectionMode = false;
        configContainer.removeAllViews();
        // The selection flags are cleared on a worker thread, and that worker posts the refresh.
        new Thread(new ReloadVideosRunnable(this)).start();
    }

    @Override
    public boolean onBackPressed() {
        // Before onCreateView has set up the container, the back press is not handled here.
        if (configContainer == null)
            return false;

        // A child in the container means the selection toolbar is up, so back ends selection and
        // the press is consumed.
        if (configContainer.getChildCount() > 0) {
            adapter.selectionMode = false;
            configContainer.removeAllViews();
            new Thread(new ClearSelectionTaskD(this)).start();

            return true;
        }

        return false;
    }
}
