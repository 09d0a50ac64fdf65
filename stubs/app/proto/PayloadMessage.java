// Stand-in for the protobuf-lite message that the dead MessageBuilder builds (not served).
package app.proto;

public final class PayloadMessage {
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    public static PayloadMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
