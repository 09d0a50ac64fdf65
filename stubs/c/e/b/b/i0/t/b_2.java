// Stand-in for ExoPlayer's WavHeader (package-private in ExoPlayer).
package c.e.b.b.i0.t;

public final class b_2 {
    public final int numChannels;
    public final int sampleRateHz;
    public final int averageBytesPerSecond;
    public final int blockAlignment;
    public final int bitsPerSample;
    public final int encoding;

    public b_2(int numChannels, int sampleRateHz, int averageBytesPerSecond, int blockAlignment, int bitsPerSample,
            int encoding) {
        this.numChannels = numChannels;
        this.sampleRateHz = sampleRateHz;
        this.averageBytesPerSecond = averageBytesPerSecond;
        this.blockAlignment = blockAlignment;
        this.bitsPerSample = bitsPerSample;
        this.encoding = encoding;
    }
}
