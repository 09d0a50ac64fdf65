/*
 * Fragment that shows statuses in a vertical list through a SoundAdapter, with swipe-to-refresh,
 * two scroll buttons and a selection mode tied to the activity's toolbar container. onResume
 * starts StatusImagesLoadTask on a worker thread, and showItems puts the loaded list into the
 * adapter on the UI thread. Back press and the page becoming hidden both end selection: each
 * clears the toolbar container at once and deselects items on a background thread.
 */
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
 * Linear list of statuses. The static selectedItems is the backing list of the newest view's
 * adapter; each instance fills its own adapter's list.
 */
public class StatusImagesFragment extends Fragment implements BackPressHandler {
    public static List<GalleryItem> selectedItems;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Taken from the activity; onBackPressed reads its child count to tell whether a selection
     * toolbar is up.
     */
    public FrameLayout toolbarContainer;
    public View scrollDownButton, scrollTopButton;
    public View emptyView;
    public SoundAdapter adapter;
    public PopupMenu popupMenu;
    /**
     * Passed to SoundAdapter and read by LoadItemsRunnable, where 2 lists audio files and any
     * other value lists voice notes.
     */
    public int viewType;

    /**
     * Used when the fragment is created without arguments, for example on re-creation; viewType
     * then stays 0, so voice notes are listed.
     */
    public StatusImagesFragment() {
    }

    public StatusImagesFragment(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_images_status, container, false);
        // With no context or activity the view comes back unwired and the view fields stay null.
        if (getContext() != null) {
            if (getActivity() != null) {
                this.scrollDownButton = view.findViewById(R.id.btn_down);
                this.scrollTopButton = view.findViewById(R.id.btn_top);
                this.recyclerView = view.findViewById(R.id.rv);
                this.refreshLayout = view.findViewById(R.id.sr);
                this.emptyView = view.findViewById(R.id.empty_pan);
                this.toolbarContainer = getActivity().findViewById(R.id.toolbar_config_container);
                PrefsManager.getInstance(getContext().getApplicationContext()).loadSettings();
                // A new list is made on each view creation, because onDestroyView() sets it to null.
                selectedItems = new ArrayList<>();
                this.adapter = new SoundAdapter(this, (ArrayList<GalleryItem>) selectedItems, this.viewType);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                this.recyclerView.setLayoutManager(layoutManager);
                this.recyclerView.setAdapter(this.adapter);
                this.recyclerView.setHasFixedSize(true);
                this.refreshLayout.setOnRefreshListener(new StatusImagesSwipeRefreshListener(this));
                this.scrollTopButton.setOnClickListener(new StatusImagesScrollToTopClickListener(this));
                this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                        // Example: a last visible position of 20 or less shows the down button and
                        // hides the top one, and 21 swaps them. The raw 0 and 8 are View.VISIBLE
                        // and View.GONE.
                        if (((LinearLayoutManager) StatusImagesFragment.this.recyclerView.getLayoutManager()).findLastVisibleItemPosition() <= 20) {
                            StatusImagesFragment.this.scrollDownButton.setVisibility(0);
                            StatusImagesFragment.this.scrollTopButton.setVisibility(8);
                            return;
                        }
                        StatusImagesFragment.this.scrollDownButton.setVisibility(8);
                        StatusImagesFragment.this.scrollTopButton.setVisibility(0);
                    }
                });
            }
        }
        return view;
    }

    /**
     * getView() is the fragment's view. When it is null the call is skipped, so late results after the
     * view is destroyed are ignored.
     */
    public final void showItems(List<GalleryItem> list) {
        if (getView() != null) {
            if (list.isEmpty()) {
                this.emptyView.setVisibility(View.VISIBLE);
            } else {
                this.emptyView.setVisibility(View.GONE);
            }
            // The adapter's own list is changed in place, since another instance may have replaced
            // the static one.
            this.adapter.items.clear();
            this.adapter.items.addAll(list);
            this.adapter.notifyDataSetChanged();
            // The scroll-to-end target is this call's list size, and a fresh listener replaces the
            // old one on each call.
            this.scrollDownButton.setOnClickListener(new StatusImagesScrollToEndClickListener(this, list));
            // Set on each load, replacing any earlier SelectionBarListenerB.
            this.adapter.listener = new SelectionBarListenerB(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // showItems writes through adapter.items and never reads this static field, so nulling it
        // here does not affect this instance's list.
        selectedItems = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A load starts on every resume, so the list is re-read whenever the page returns.
        new Thread(new StatusImagesLoadTask(this)).start();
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
        // Returning false means the press was not handled: there is no container, or no toolbar is
        // in it.
        if (frameLayout == null) {
            return false;
        }
        if (frameLayout.getChildCount() <= 0) {
            return false;
        }
        this.adapter.selectionMode = false;
        this.toolbarContainer.removeAllViews();
        // The views are reset at once, and the items are deselected on a separate thread.
        new Thread(new ClearSelectionRefreshTask(this)).start();
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Only hiding (z false) is acted on; with no context the adapter may never have been
        // built, so it is left alone.
        if (this.getContext() != null && !z) {
            if (!this.adapter.selectionMode) {
                return;
            }
            this.adapter.selectionMode = false;
            this.toolbarContainer.removeAllViews();
            new Thread(new StatusImagesHiddenDeselectTask(this)).start();
        }
    }
}
