/*
 * Adapter for a strip of small thumbnails of chosen media, each with a video badge and a close
 * button. Thumbnails load through Glide with a placeholder picked once from the dark-mode setting.
 * A tap on the image goes to SelectRepostClickListener, and the close button goes to
 * RemoveRepostClickListener with the row's position.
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

public class SmallMediaAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Replaced by the constructor argument; the caller's list is shared, not copied.
     */
    public List<GalleryItem> items = new ArrayList<>();
    public SelectionListener listener;
    public RemoveListener removeListener;

    public int placeholderRes;

    public SmallMediaAdapter(Context context, List<GalleryItem> items) {
        this.context = context;
        this.items = items;

        PrefsManager sharedPref = PrefsManager.getInstance(context.getApplicationContext());
        boolean nightMode = sharedPref.loadSettings().darkMode;
        placeholderRes = !nightMode ? R.drawable.placeholder_sticker : R.drawable.placeholder_sticker_dark;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_small_media, parent, false);
        return new SmallMediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmallMediaViewHolder viewHolder = (SmallMediaViewHolder) holder;
        final GalleryItem item = items.get(position);

        // The placeholder doubles as the error image, so a failed load keeps the themed blank
        // tile.
        Glide.with(context.getApplicationContext())
                .load(item.path)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(viewHolder.imageView);


        // The badge is set on every bind because holders are recycled between video and non-video
        // items.
        if (item.isVideo) {
            viewHolder.videoIconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.videoIconView.setVisibility(View.GONE);
        }

        viewHolder.imageView.setOnClickListener(new SelectRepostClickListener(this, item));

        // The position is captured at bind time, so after a removal the remaining rows must be
        // rebound before their close buttons carry current indexes.
        viewHolder.closeIconView.setOnClickListener(new RemoveRepostClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface SelectionListener {

    }

    public interface RemoveListener {

    }

    /**
     * Holds the thumbnail, video badge and close icon looked up once from cell_small_media.
     */
    public static class SmallMediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView videoIconView;
        public ImageView closeIconView;

        public SmallMediaViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            videoIconView = itemView.findViewById(R.id.ic_video);
            closeIconView = itemView.findViewById(R.id.close);
        }
    }
}
