/*
 * Codec with no state, whose INSTANCE is created when the class initializes.
 */
package app.model.codec;

public final class NullCodec implements Codec {
	public static final Codec INSTANCE = new NullCodec();
}
