/*
 * Adapter for a document list. Each row shows the file name and an icon chosen from the name's
 * extension, and Glide thumbnails cover all other files. As in the media grid, the public
 * selectionMode flag switches between browse and selection behavior. Each bind attaches listeners
 * that either open the file or toggle the item's selected flag, and getSelectedItems reads those
 * flags back. The light or dark placeholder is picked once from the saved dark-mode setting.
 */
package app.media.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.model.GalleryItem;
import app.prefs.PrefsManager;

import com.bumptech.glide.Glide;
import com.qualador.gallery.wa.R;

import java.util.ArrayList;
import java.util.List;

public class MediaDocAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * This empty list is replaced by the constructor argument, which is kept by reference.
     */
    public List<GalleryItem> items = new ArrayList<>();
    public boolean selectionMode;
    public int placeholderRes;
    public MediaDocAdapter.SelectionListener selectionListener;

    public MediaDocAdapter(Context context, List<GalleryItem> media, int mediaType) {
        this.context = context;
        this.items = media;
        PrefsManager sharedPref = PrefsManager.getInstance(context.getApplicationContext());
        boolean nightMode = sharedPref.loadSettings().darkMode;
        placeholderRes = !nightMode ? R.drawable.placeholder_sticker : R.drawable.placeholder_sticker_dark;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_media_doc, parent, false);
        return new MediaDocAdapter.DocViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaDocAdapter.DocViewHolder viewHolder = (MediaDocAdapter.DocViewHolder) holder;
        final GalleryItem item = items.get(position);

        viewHolder.nameView.setText(item.name);

        // Extension matching is case-sensitive and covers only the listed spellings: report.doc
        // and REPORT.DOCX get the doc icon, but Report.Doc falls through to the Glide branch.
        if (item.name != null) {
            if (item.name.endsWith(".doc") || item.name.endsWith(".docx") || item.name.endsWith(".DOC") || item.name.endsWith(".DOCX")) {
                viewHolder.imageView.setImageResource(R.drawable.doc);

            } else if (item.name.endsWith(".pdf") || item.name.endsWith(".PDF")) {
                viewHolder.imageView.setImageResource(R.drawable.pdf);
            } else {
                // Any other name, such as photo.jpg, is loaded by path; if Glide cannot load it,
                // the generic file icon replaces the placeholder.
                Glide.with(context.getApplicationContext())
                        .load(item.path)
                        .placeholder(placeholderRes)
                        .error(R.drawable.file)
                        .into(viewHolder.imageView);
            }
        } else {
            // A null name skips the extension checks and takes the same Glide path.
            Glide.with(context.getApplicationContext())
                    .load(item.path)
                    .placeholder(placeholderRes)
                    .error(R.drawable.file)
                    .into(viewHolder.imageView);
        }

        // Selection mode: the whole row toggles on tap or long press, and the overlay reflects
        // item.selected.
        if (selectionMode) {
            if (item.selected) {
                viewHolder.selectionView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectionView.setVisibility(View.GONE);
            }

            viewHolder.containerView.setOnClickListener(new SelectClickListener(this, item, position));
            viewHolder.containerView.setOnLongClickListener(new SelectLongClickListener(this, item, position));
        } else {
            // Browse mode: a tap opens the file, and a long press enters selection mode through
            // this holder.
            viewHolder.containerView.setOnClickListener(new OpenFileClickListener(this, item));
            viewHolder.selectionView.setVisibility(View.GONE);
            viewHolder.containerView.setOnLongClickListener(new SelectModeLongClickListener(this, item, viewHolder));
        }

    }

    /**
     * Returns a new list of the flagged items in list order; when nothing is selected it is empty,
     * never null.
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

    /**
     * Holds the row's name, icon, overlay and clickable container looked up once from
     * cell_media_doc.
     */
    public static class DocViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;
        public View containerView;
        public View selectionView;

        public DocViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            imageView = itemView.findViewById(R.id.image);
            selectionView = itemView.findViewById(R.id.selection);
            containerView = itemView.findViewById(R.id.container);
        }
    }
}
