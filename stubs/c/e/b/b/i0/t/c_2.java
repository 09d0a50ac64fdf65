// Stand-in for ExoPlayer's WavHeaderReader.ChunkHeader (package-private in ExoPlayer).
package c.e.b.b.i0.t;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class c_2 {
    public final int a;
    public final long b;

    private c_2(int id, long size) {
        this.a = id;
        this.b = size;
    }

    public static c_2 a(ExtractorInput input, ParsableByteArray scratch) throws IOException {
        input.peekFully(scratch.getData(), 0, 8);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();
        return new c_2(id, size);
    }
}
