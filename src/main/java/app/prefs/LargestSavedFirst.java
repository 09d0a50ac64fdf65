/*
 * Orders GalleryItem objects from largest to smallest size, returning -1, 0 or 1 rather than a
 * difference. Both arguments are cast, so any other type throws.
 */
package app.prefs;

import app.gallery.model.GalleryItem;

import java.util.Comparator;

public final class LargestSavedFirst implements Comparator {
    public static final LargestSavedFirst instance = new LargestSavedFirst();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        GalleryItem galleryItem = (GalleryItem) obj;
        GalleryItem galleryItem2 = (GalleryItem) obj2;
        long first = galleryItem.size;
        long second = galleryItem2.size;
        if (first == second) {
            return 0;
        }
        return first > second ? -1 : 1;
    }
}
