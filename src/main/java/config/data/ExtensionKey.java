/*
 * Type key for an extension, parameterized by message type M and value type T.
 */
package config.data;

public final class ExtensionKey<M extends ExtendableMessage<M>, T> {
}
