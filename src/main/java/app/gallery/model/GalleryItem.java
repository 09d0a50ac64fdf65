/*
 * A media entry with a selection flag, plus one static count of selected items that every list of
 * entries shares.
 */
package app.gallery.model;

import java.io.Serializable;
import java.util.List;

public class GalleryItem implements Serializable {
    public boolean isVideo;
    public long size;
    public long dateModified;
    public String path;
    public String name;
    public boolean selected;
    public static int selectedCount = 0;

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Each call changes the count even when the flag already had that value, and a count below
        // zero is clamped to 0.
        if (selected) {
            selectedCount++;
        } else {
            selectedCount--;
            if (selectedCount < 0) selectedCount = 0;
        }
    }

    public static void selectAll(List<GalleryItem> host) {
        for (GalleryItem item : host) {
            if (item != null) {
                item.setSelected(true);
            }
        }
        // This overwrites the loop's increments, so the count ends up equal to the list size.
        selectedCount = host.size();
    }

    public static void deselectAll(List<GalleryItem> host) {
        for (GalleryItem item : host) {
            if (item != null) {
                item.setSelected(false);
            }
        }
        selectedCount = 0;
    }
}
