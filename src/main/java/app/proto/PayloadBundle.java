package app.proto;

/**
 * Fields are public and final but the arrays are stored as passed, so later changes to them by the
 * caller show through.
 */
public final class PayloadBundle {
    public final BundleHeader header;
    public final byte[] payload;
    public final BundleEntry[] entries;
    public final int version;

    // The trailer argument is accepted but not stored.
    public PayloadBundle(BundleHeader header, BundleTrailer trailer, byte[] payload, BundleEntry[] entries, int version) {
        this.header = header;
        this.payload = payload;
        this.entries = entries;
        this.version = version;
    }
}
