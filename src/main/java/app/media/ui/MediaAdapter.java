/*
 * Grid adapter for image and video items that switches between a browse mode and a multi-select
 * mode through the public selectionMode flag. Each bind loads the thumbnail with Glide, using a
 * light or dark placeholder picked once from the saved dark-mode setting. It then wires click and
 * long-click listeners that either open the item or toggle its selected flag. Those listeners read
 * and change this adapter's shared fields, and getSelectedItems collects whatever items currently
 * carry selected set to true.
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

import com.bumptech.glide.Glide;
import com.qualador.gallery.wa.R;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<GalleryItem> items;
    /**
     * Read on every bind; after flipping it the list must be refreshed, since rows already bound
     * keep the listeners and overlays of the old mode.
     */
    public boolean selectionMode;
    public int placeholderHolder;
    public int placeholderRes;
    public SelectionListener selectionListener;

    public MediaAdapter(Context context, List<GalleryItem> media) {
        this.context = context;
        this.items = media;
        this.placeholderHolder = placeholderHolder;

        PrefsManager sharedPref = PrefsManager.getInstance(context.getApplicationContext());
        boolean nightMode = sharedPref.loadSettings().darkMode;

        // Chosen once here, so a theme change applies only to adapters created afterwards.
        placeholderRes = !nightMode ? R.drawable.placeholder_sticker : R.drawable.placeholder_sticker_dark;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_media, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        final GalleryItem item = items.get(position);

        // The same drawable serves as placeholder and error image, so a missing or unreadable file
        // still shows the themed blank tile.
        Glide.with(context.getApplicationContext())
                .load(item.path)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(viewHolder.imageView);

        // In selection mode the play icon is hidden, the overlay mirrors item.selected, and both
        // tap and long press on the image toggle selection.
        if (selectionMode) {
            viewHolder.playIconView.setVisibility(View.GONE);

            if (item.selected) {
                viewHolder.selectionView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectionView.setVisibility(View.GONE);
            }

            viewHolder.imageView.setOnClickListener(new ToggleSelectClickListener(this, item, position));

            viewHolder.imageView.setOnLongClickListener(new ToggleSelectLongClickListener(this, item, position));
            // Cleared so that a recycled holder does not keep a browse-mode long-click handler on
            // the hidden icon.
            viewHolder.playIconView.setOnLongClickListener(null);
        } else {
            // Browse mode: the play icon marks videos, a tap opens the item, and a long press on
            // either the image or the icon enters selection.
            viewHolder.selectionView.setVisibility(View.GONE);

            if (item.isVideo) {
                viewHolder.playIconView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.playIconView.setVisibility(View.GONE);
            }

            viewHolder.imageView.setOnClickListener(new OpenSavedClickListener(this, item));

            viewHolder.imageView.setOnLongClickListener(new EnableSelectLongClickListener(this, item, viewHolder));

            viewHolder.playIconView.setOnLongClickListener(new SavedGridSelectLongListener(this, item, viewHolder));
        }

        // Attached in both modes, so the icon has a click handler even while it is hidden.
        viewHolder.playIconView.setOnClickListener(new OpenSavedItemClickListener(this, item));
    }

    /**
     * Builds a new list on each call by scanning every item, in list order; when nothing is
     * selected the result is empty rather than null.
     */
    public List<GalleryItem> getSelectedItems() {
        List<GalleryItem> selected = new ArrayList<>();
        for (Object item : this.items) {
            if (item instanceof GalleryItem && ((GalleryItem) item).selected) {
                selected.add(((GalleryItem) item));
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface SelectionListener {
        void onSelect(int selectedCount);
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView playIconView;
        public View selectionView;


        public MediaViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            playIconView = itemView.findViewById(R.id.play_ic);
            selectionView = itemView.findViewById(R.id.selection);
        }
    }
}
