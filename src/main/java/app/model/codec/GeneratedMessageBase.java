/*
 * d7 implementation whose class initialization runs a5.a() before any instance exists.
 */
package app.model.codec;

import app.model.codec.a5;
import app.model.codec.d7;
import app.model.codec.s6;

public class GeneratedMessageBase<MessageType extends s6> implements d7<MessageType> {
    static {
        a5.a();
    }
}
