/*
 * Fragment that shows status media in a four-column grid through a MediaGridAdapter, with
 * swipe-to-refresh, a pair of scroll buttons and a selection mode tied to the activity's toolbar
 * container. onCreateView wires the views, and onResume starts StatusGridLoadTask on a worker
 * thread. showItems then copies the loaded list into the adapter's backing list on the UI thread.
 * Back press and the page becoming hidden both end selection: each clears the toolbar container
 * right away and deselects items on a background thread.
 */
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
 * Four-column grid of statuses. The static selectedItems is the adapter's backing list, so it is
 * shared across instances and set to null in onDestroyView().
 */
public class StatusGridFragment extends Fragment implements BackPressHandler {
    public static List<GalleryItem> selectedItems;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Found in the activity, not in this fragment's view; onBackPressed treats a non-empty
     * container as a visible selection toolbar.
     */
    public FrameLayout toolbarContainer;
    /**
     * The scroll listener swaps the visibility of these two buttons; the down button only gets its
     * click listener in showItems.
     */
    public View scrollDownButton, scrollTopButton;
    public View emptyView;
    public MediaGridAdapter adapter;
    public PopupMenu popupMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_images_status, container, false);
        // With no context or no activity the view is returned unwired, and every view field stays
        // null.
        if (getContext() == null) {
            return view;
        }
        if (getActivity() == null) {
            return view;
        }
        this.scrollDownButton = view.findViewById(R.id.btn_down);
        this.scrollTopButton = view.findViewById(R.id.btn_top);
        this.recyclerView = view.findViewById(R.id.rv);
        this.refreshLayout = view.findViewById(R.id.sr);
        this.emptyView = view.findViewById(R.id.empty_pan);
        this.toolbarContainer = getActivity().findViewById(R.id.toolbar_config_container);
        PrefsManager.getInstance(getContext().getApplicationContext()).loadSettings();
        selectedItems = new ArrayList<>();
        // The adapter holds the same list object as selectedItems, so filling that list fills the
        // grid.
        this.adapter = new MediaGridAdapter(this, (ArrayList<GalleryItem>) selectedItems, 2);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setHasFixedSize(true);
        this.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        this.scrollTopButton.setOnClickListener(new SelectAllClickListener(this));
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                // Example: a last visible position of 60 or less shows the down button and hides
                // the top one, and 61 swaps them. The raw 0 and 8 are View.VISIBLE and View.GONE.
                if (((GridLayoutManager) StatusGridFragment.this.recyclerView.getLayoutManager()).findLastVisibleItemPosition() <= 60) {
                    StatusGridFragment.this.scrollDownButton.setVisibility(0);
                    StatusGridFragment.this.scrollTopButton.setVisibility(8);
                    return;
                }
                StatusGridFragment.this.scrollDownButton.setVisibility(8);
                StatusGridFragment.this.scrollTopButton.setVisibility(0);
            }
        });
        return view;
    }

    /**
     * Skipped when there is no view. The adapter is rebuilt if onDestroyView() set the shared list to null.
     */
    public final void showItems(List<GalleryItem> list) {
        if (getView() != null) {
            // The list is cleared in onDestroyView(), so the adapter is rebuilt when the fragment comes back
            if (selectedItems == null) {
                selectedItems = new ArrayList<>();
                this.adapter = new MediaGridAdapter(this, (ArrayList<GalleryItem>) selectedItems, 2);
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                this.recyclerView.setLayoutManager(layoutManager);
                this.recyclerView.setAdapter(this.adapter);
                this.recyclerView.setHasFixedSize(true);
            }
            // The empty view follows the incoming list, checked before it is copied in.
            if (list.isEmpty()) {
                this.emptyView.setVisibility(View.VISIBLE);
            } else {
                this.emptyView.setVisibility(View.GONE);
            }
            // Cleared and filled in place, so the adapter, which holds this very list, sees the
            // new content on notifyDataSetChanged.
            selectedItems.clear();
            selectedItems.addAll(list);
            this.adapter.notifyDataSetChanged();
            // Set on each call, replacing the previous listener, so the down button works only
            // once items have been shown.
            this.scrollDownButton.setOnClickListener(new ClearAllClickListener(this));
            this.adapter.selectionListener = new SelectionModeListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Static, so any instance's view teardown nulls the list for all instances, and each one's
        // next showItems rebuilds its adapter.
        selectedItems = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A load runs on every resume, so returning to the page always re-reads the statuses.
        new Thread(new StatusGridLoadTask(this)).start();
        FrameLayout frameLayout = this.toolbarContainer;
        // When MainActivity.currentSource is 20, the toolbar is cleared and the shared selected
        // count is set to 0.
        if (frameLayout != null && MainActivity.currentSource == 20) {
            frameLayout.removeAllViews();
            GalleryItem.selectedCount = 0;
        }
    }

    @Override
    public boolean onBackPressed() {
        FrameLayout frameLayout = this.toolbarContainer;
        // False means the press was not handled here: there is no toolbar container, or it has no
        // children.
        if (frameLayout == null) {
            return false;
        }
        if (frameLayout.getChildCount() <= 0) {
            return false;
        }
        this.adapter.selectionMode = false;
        this.toolbarContainer.removeAllViews();
        // The views are reset at once, and items are deselected off the UI thread.
        new Thread(new StatusGridBackDeselectTask(this)).start();
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Only hiding (z false) is acted on; with no context the adapter may never have been
        // built, so nothing is touched.
        if (this.getContext() != null && !z) {
            if (!this.adapter.selectionMode) {
                return;
            }
            this.adapter.selectionMode = false;
            this.toolbarContainer.removeAllViews();
            new Thread(new StatusGridHiddenDeselectTask(this)).start();
        }
    }
}
