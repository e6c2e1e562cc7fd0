/*
 * A second stateless Codec, whose INSTANCE is created at class initialization.
 */
package app.model.codec;

public final class NullCodecV2 implements Codec {
	public static final Codec INSTANCE = new NullCodecV2();
}
