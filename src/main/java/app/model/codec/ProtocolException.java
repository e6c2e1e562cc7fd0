/*
 * IOException subtype for malformed protocol data, with a factory for the invalid-wire-type case.
 */
package app.model.codec;

import java.io.IOException;

public class ProtocolException extends IOException
{
    public ProtocolException(String string) {
        super(string);
    }

    /**
     * Returns a new exception without throwing it, so callers must write throw themselves.
     */
    public static WireTypeException invalidWireTypeException() {
        return new WireTypeException("Protocol message tag had invalid wire type.");
    }
}
