// Stand-in for protobuf-lite's MessageLiteOrBuilder (not served), implemented by the dead MessageBuilder.
package app.proto;

public interface MessageAccessor {
}
