// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (not served), the base of the dead MessageBuilder.
package app.proto;

public abstract class MessageBuilderBase<M, B> {
    protected MessageBuilderBase(M defaultInstance) {}
}
