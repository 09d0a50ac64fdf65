package app.gallery.model;

import java.io.Serializable;

/**
 * Serializable record of a media file's path and display label.
 */
public class MediaFileInfo implements Serializable {
    public String path;
    public String label;

    /**
     * The title argument is not stored; label takes the name.
     */
    public MediaFileInfo(String path, String title, String name) {
        this.path = path;
        this.label = name;
    }
}
