package app.media.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.gallery.wa.R;
import com.github.chrisbanes.photoview.PhotoView;

import app.gallery.model.GalleryItem;

import androidx.viewpager.widget.PagerAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pager over gallery items: each page is a zoomable image, with a play button shown only for
 * videos.
 */
public class PreviewPagerAdapter extends PagerAdapter {
    public Context context;
    public List<GalleryItem> items;

   public PreviewPagerAdapter(Context context, List<GalleryItem> items) {

        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without a parent and added to the container by hand, so the view
        // returned is the same object that isViewFromObject() compares against.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.status_slider, null, false);
        PhotoView silderImg = layout.findViewById(R.id.image);
        View playIc = layout.findViewById(R.id.play_ic);

        final GalleryItem item = this.items.get(position);

        if (item.isVideo) {
            playIc.setVisibility(View.VISIBLE);
            playIc.setOnClickListener(new VideoOpenListener(this, item));
        } else {
            playIc.setVisibility(View.GONE);
        }

        Glide.with(context.getApplicationContext())
                .load(item.path)
                .into(silderImg);

        silderImg.setOnClickListener(new PreviewImageClickListener(this));
        // The pager requires instantiated pages to be attached to the container here and removed
        // again in destroyItem().
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ViewGroup) object);
    }

    /**
     * Returning -2, the pager's POSITION_NONE, marks every page as stale, so a data-set change
     * rebuilds all pages instead of keeping old ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
