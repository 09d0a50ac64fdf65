package app.proto;

/**
 * Builder for {@link PayloadMessage}, starting from its default instance.
 */
public final class MessageBuilder extends MessageBuilderBase<PayloadMessage, MessageBuilder> implements MessageAccessor {
    /**
     * Every builder begins from the shared default instance rather than an empty message.
     */
    public MessageBuilder() {
        super(PayloadMessage.defaultInstance());
    }
}
