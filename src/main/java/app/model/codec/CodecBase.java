/*
 * Abstract base class that declares no members of its own.
 */
package app.model.codec;

public abstract class CodecBase {
}
