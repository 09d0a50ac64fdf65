package app.gallery.model;

import java.io.Serializable;

/**
 * Serializable record of a picked country's region code and dialing code.
 */
public class MediaFileInfo implements Serializable {
    public String code;
    public String phoneCode;

    /**
     * The name argument is not stored.
     */
    public MediaFileInfo(String code, String name, String phoneCode) {
        this.code = code;
        this.phoneCode = phoneCode;
    }
}
