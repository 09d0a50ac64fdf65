/*
 * Wraps a stream whose length is known in advance, counts bytes as they are read, and turns an
 * early end of stream into an IOException. Every read path passes its result through a, which adds
 * to the running count in d or, at end of stream, checks that count against c_4.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Counts the bytes read and throws when the stream ends before the expected length was read.
 */
public final class ContentLengthInputStream extends FilterInputStream {
    public int d;
    public final long c_4;

    public ContentLengthInputStream(InputStream in, long expectedLength) {
        super(in);
        this.c_4 = expectedLength;
    }

    public final int a(int read) throws IOException {
        if (read >= 0) {
            d += read;
        } else {
            // Example: 100 bytes expected, 60 read, then -1 arrives: 40 remain, so this throws;
            // reading past the expected length never throws.
            long bytesRemaining = c_4 - d;
            if (bytesRemaining > 0) {
                throw new IOException("Failed to read all expected data"
                        + ", expected: " + c_4
                        + ", but read: " + d);
            }
        }

        return read;
    }

    @Override
    public synchronized int available() throws IOException {
        return (int) Math.max(c_4 - d, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        a(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int count) throws IOException {
        return a(super.read(buffer, offset, count));
    }
}
