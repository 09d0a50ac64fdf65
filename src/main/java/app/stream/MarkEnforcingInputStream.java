/*
 * Wraps a stream so that, after mark, reads and skips never go past the mark's read limit. c holds
 * the bytes still allowed: a clamps each request before the call, k subtracts what was actually
 * consumed afterwards, and reset removes the limit.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Once marked, limits reads and skips to what is left of the mark limit.
 * {@link Integer#MIN_VALUE} in {@link #c} means that no limit is set.
 */
public class MarkEnforcingInputStream extends FilterInputStream {
    public int c = Integer.MIN_VALUE;

    public MarkEnforcingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Returns -1 when the limit is used up, the remaining limit when the request is larger, and
     * otherwise the request unchanged; with c = 10, a(64) gives 10.
     */
    public final long a(long elementCount) {
        if (c == 0) {
            return -1;
        }

        if (c != Integer.MIN_VALUE && elementCount > c) {
            return c;
        }

        return elementCount;
    }

    @Override
    public int available() throws IOException {
        if (c == Integer.MIN_VALUE) {
            return super.available();
        } else {
            return Math.min(c, super.available());
        }
    }

    public final void k(long elementCount) {
        if (c == Integer.MIN_VALUE) {
            return;
        }

        // Ignores the -1 an underlying read returns at end of stream, which would otherwise raise
        // the remaining limit by one.
        if (elementCount == -1) {
            return;
        }

        c -= elementCount;
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        c = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (a(1) == -1) {
            return -1;
        }

        int i = super.read();
        k(1);
        return i;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int clampedCount = (int) a(count);
        if (clampedCount == -1) {
            return -1;
        }

        int bytesRead = super.read(buffer, offset, clampedCount);
        k(bytesRead);
        return bytesRead;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        c = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long clampedByteCount = a(byteCount);
        if (clampedByteCount == -1) {
            // An exhausted limit reports zero bytes skipped rather than -1.
            return 0;
        }

        long skippedBytes = super.skip(clampedByteCount);
        k(skippedBytes);
        return skippedBytes;
    }
}
