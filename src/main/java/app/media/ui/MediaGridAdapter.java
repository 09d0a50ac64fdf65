/*
 * Shows a grid of GalleryItem thumbnails in one of two modes held in selectionMode. Outside
 * selection, tapping a cell opens a preview and long-pressing starts selection. Inside it, taps
 * and long presses toggle the item and the play icon is hidden. The listener classes write
 * selectionMode and item flags back into this adapter and report counts through selectionListener,
 * while image previews return their result to the host fragment.
 */
package app.media.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.model.GalleryItem;
import app.prefs.PrefsManager;

import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;

import com.qualador.gallery.wa.R;

import java.util.ArrayList;
import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter {

    /**
     * Optional; every listener that reports a count checks it for null first.
     */
    public SelectionListener selectionListener;
    public List<GalleryItem> mediaList = new ArrayList<>();
    public boolean selectionMode;
    /**
     * Passed on as the "TYPE" extra when a preview is opened by type.
     */
    public int mediaType;
    public int placeholderRes;

    public Fragment host;
    public Context context;

    public MediaGridAdapter(Fragment host, List<GalleryItem> list, int mediaType) {
        this.host = host;
        this.context = host.getContext();
        // The caller's list is kept by reference, so later changes to it reach the grid only after
        // a notify call.
        this.mediaList = list;
        this.mediaType = mediaType;
        // The placeholder is picked once from the saved dark-mode setting. Changing the setting
        // later does not affect an adapter that already exists.
        this.placeholderRes = !PrefsManager.getInstance(context.getApplicationContext()).loadSettings().darkMode ?
                R.drawable.placeholder_sticker : R.drawable.placeholder_sticker_dark;
    }

    public List<GalleryItem> getSelectedItems() {
        List selectedList = new ArrayList();
        for (Object obj : this.mediaList) {
            // The instanceof test also skips null entries. The result is a new list, so callers
            // can change it without touching mediaList.
            if ((obj instanceof GalleryItem) && ((GalleryItem) obj).selected) {
                selectedList.add((GalleryItem) obj);
            }
        }
        return selectedList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MediaViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_media, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.mediaList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder holderItem = (MediaViewHolder) holder;

        final GalleryItem item = this.mediaList.get(position);

        // Glide gets the application context, so loads are not tied to the fragment's lifecycle.
        // The same placeholder is shown while loading and on error.
        Glide.with(context.getApplicationContext())
                .load(item.path)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(holderItem.imageView);

        if (selectionMode) {
            holderItem.playIcon.setVisibility(View.GONE);
            if (item.selected) {
                holderItem.selectionView.setVisibility(View.VISIBLE);
            } else {
                holderItem.selectionView.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind and carry the bind-time position that the
            // toggles later pass to notifyItemRangeChanged.
            holderItem.imageView.setOnClickListener(new GridToggleClickListener(this, item, position));
            holderItem.imageView.setOnLongClickListener(new GridToggleLongClickListener(this, item, position));
            holderItem.playIcon.setOnLongClickListener(null);
        } else {
            holderItem.selectionView.setVisibility(View.GONE);
            if (item.isVideo) {
                holderItem.playIcon.setVisibility(View.VISIBLE);
            } else {
                holderItem.playIcon.setVisibility(View.GONE);
            }
            holderItem.imageView.setOnClickListener(new OpenPreviewTypeClickListener(this, item));
            holderItem.imageView.setOnLongClickListener(new GridSelectModeLongListener(this, item, holderItem));
            holderItem.playIcon.setOnLongClickListener(new GridSelectModeLongClickListener(this, item, holderItem));
        }


        // Set in both modes. While selecting, the play icon is GONE, so this handler is only
        // reachable outside selection mode.
        holderItem.playIcon.setOnClickListener(new OpenPreviewClickListener(this, item));
    }

    public int getMediaCount() {
        return this.mediaList.size();
    }


    /**
     * Holds the image, play icon and selection overlay views looked up once from the cell_media
     * layout.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView playIcon;
        public View selectionView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            playIcon = itemView.findViewById(R.id.play_ic);
            selectionView = itemView.findViewById(R.id.selection);
        }
    }


    public interface SelectionListener {
        void onSelect(int selectedCount);
    }
}
