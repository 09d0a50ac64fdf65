package app.stream;

import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Wraps an {@link InputStream} and stores an {@link IOException} thrown by read or skip
 * instead of passing it on. {@link #a()} clears the instance and puts it back in {@link #e}.
 */
public class ExceptionCatchingInputStream extends InputStream {
    /**
     * Holds instances released by a(). Access is guarded by synchronizing on the queue.
     */
    public static final Queue<ExceptionCatchingInputStream> e;

    /**
     * The wrapped stream; null after a() until it is set again.
     */
    public InputStream c_4;
    /**
     * Last IOException caught by read or skip, or null; a later failure overwrites an earlier one,
     * and a successful read does not clear it.
     */
    public IOException d;

    static {
        // The queue comes from Glide's Util, which also initializes that class.
        e = Util.createQueue(0);
    }

    /**
     * available, close and reset let IOException propagate; only read and skip store it in d.
     */
    public int available() throws IOException {
        return c_4.available();
    }

    public void close() throws IOException {
        c_4.close();
    }

    public void mark(int readLimit) {
        c_4.mark(readLimit);
    }

    public boolean markSupported() {
        return c_4.markSupported();
    }

    @Override
    public int read() {
        // A failure also returns -1, the same value as end of stream, so callers must check d to
        // tell them apart.
        int result = -1;
        try {
            result = c_4.read();
        } catch (IOException e) {
            d = e;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer) {
        int result = -1;
        try {
            result = c_4.read(buffer);
        } catch (IOException e) {
            d = e;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int result = -1;
        try {
            result = c_4.read(buffer, offset, length);
        } catch (IOException e) {
            d = e;
        }
        return result;
    }

    public synchronized void reset() throws IOException {
        c_4.reset();
    }

    @Override
    public long skip(long n) {
        // On failure the skip reports 0 bytes and the exception stays in d.
        long result = 0;
        try {
            result = c_4.skip(n);
        } catch (IOException e) {
            d = e;
        }
        return result;
    }

    /**
     * Clears the stored exception and the wrapped stream before pooling. Any further call on this
     * instance fails until c_4 is set again.
     */
    public void a() {
        d = null;
        c_4 = null;
        synchronized (e) {
            e.offer(this);
        }
    }
}
