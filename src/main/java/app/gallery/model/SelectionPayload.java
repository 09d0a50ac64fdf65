/*
 * Wraps a list of gallery items so that it can travel as one Serializable intent extra.
 */
package app.gallery.model;

import java.io.Serializable;
import java.util.List;

public class SelectionPayload implements Serializable {
    public List<GalleryItem> items;

    public SelectionPayload(List<GalleryItem> items) {
        this.items = items;
    }
}
