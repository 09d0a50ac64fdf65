/*
 * RecyclerView adapter that lists audio gallery items as rows with name, formatted size and
 * modification date. In normal mode a tap goes to AudioOpenClickListener and a long press goes to
 * MediaLongPressListener. In selection mode both gestures go to the toggle listeners, and a check
 * mark replaces the icon of each selected item. getSelectedItems gathers the items whose selected
 * flag is set, in list order.
 */
package app.media.ui;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.model.GalleryItem;
import app.prefs.PrefsManager;
import app.util.FileStore;

import com.qualador.gallery.wa.R;

import java.util.ArrayList;
import java.util.List;

public class SoundAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<GalleryItem> items;
    public ItemActionListener listener;
    /**
     * The value 2 shows the audio icon; any other value shows the voice icon.
     */
    public int mediaType;
    /**
     * When true, binding shows check marks and installs the toggle listeners. Rows already bound
     * keep their old state until they are rebound, so a change here only takes effect after the
     * adapter is notified.
     */
    public boolean selectionMode;

    public interface ItemActionListener {
        void onItemClick(int selectedCount);
    }

    /**
     * The fragment must be attached, because getContext() returns null otherwise and the next
     * lines would throw. getInstance also points PrefsManager's static preferences at this app's
     * file.
     */
    public SoundAdapter(androidx.fragment.app.Fragment fragment, List<GalleryItem> items2, int mediaType2) {
        this.context = fragment.getContext();
        this.items = items2;
        this.mediaType = mediaType2;
        PrefsManager.getInstance(this.context.getApplicationContext()).loadSettings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.cell_sound_media, container, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder vh = (ViewHolder) viewHolder;
        GalleryItem item = this.items.get(position);
        vh.titleView.setText(item.name);
        vh.sizeView.setText(FileStore.formatFileSize(item.size));
        vh.descView.setText(DateUtils.formatDateTime(this.context, item.dateModified, DateUtils.FORMAT_SHOW_DATE));
        if (this.mediaType == 2) {
            vh.iconView.setImageResource(R.drawable.ic_audio);
        } else {
            vh.iconView.setImageResource(R.drawable.ic_voice);
        }
        // The check mark shows only for a selected item in selection mode; every other case shows
        // the icon. Views are recycled, so both branches must set both visibilities.
        if (!this.selectionMode || !item.selected) {
            vh.checkedView.setVisibility(View.GONE);
            vh.iconView.setVisibility(View.VISIBLE);
        } else {
            vh.checkedView.setVisibility(View.VISIBLE);
            vh.iconView.setVisibility(View.GONE);
        }
        // New listeners are created on each bind and capture this item and position, so a recycled
        // row never keeps the previous item's handlers.
        if (this.selectionMode) {
            vh.container.setOnClickListener(new ToggleSelectionClickListener(this, item, position));
            vh.container.setOnLongClickListener(new ToggleSelectionLongClickListener(this, item, position));
            return;
        }
        vh.checkedView.setVisibility(View.GONE);
        vh.container.setOnClickListener(new AudioOpenClickListener(this, item));
        vh.container.setOnLongClickListener(new MediaLongPressListener(this, item, vh));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public int getCount() {
        return this.items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View checkedView;
        public View container;
        public TextView descView;
        public ImageView iconView;
        public TextView sizeView;
        public TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.container);
            this.titleView = itemView.findViewById(R.id.name);
            this.descView = itemView.findViewById(R.id.desc);
            this.sizeView = itemView.findViewById(R.id.size);
            this.iconView = itemView.findViewById(R.id.ic);
            this.checkedView = itemView.findViewById(R.id.checked);
        }
    }

    public List<GalleryItem> getSelectedItems() {
        // Returns a new list. Entries that are null or not a GalleryItem fail the instanceof check
        // and are skipped, and an empty list comes back when nothing is selected.
        ArrayList selectedItems = new ArrayList();
        for (Object item : this.items) {
            if (item instanceof GalleryItem) {
                GalleryItem galleryItem = (GalleryItem) item;
                if (galleryItem.selected) {
                    selectedItems.add(galleryItem);
                }
            }
        }
        return selectedItems;
    }
}
