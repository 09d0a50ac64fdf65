/*
 * Groups a Vorbis identification header, mode entries, a payload byte array and a version number
 * into one value whose fields are set once in the constructor.
 */
package app.proto;

import com.google.android.exoplayer2.extractor.VorbisUtil;

public final class PayloadBundle {
    public final VorbisUtil.VorbisIdHeader header;
    public final byte[] payload;
    public final VorbisUtil.Mode[] entries;
    public final int version;

    // The trailer argument is accepted but not stored.
    public PayloadBundle(VorbisUtil.VorbisIdHeader header, VorbisUtil.CommentHeader trailer, byte[] payload, VorbisUtil.Mode[] entries, int version) {
        this.header = header;
        // Both arrays are stored by reference, so later changes the caller makes to them show
        // through this bundle.
        this.payload = payload;
        this.entries = entries;
        this.version = version;
    }
}
