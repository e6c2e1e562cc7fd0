/*
 * Empty Codec type with no methods, implemented by NullCodec and NullCodecV2.
 */
package app.model.codec;

public interface Codec {}
