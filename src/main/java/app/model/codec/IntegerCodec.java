/*
 * Empty q5 implementation typed on Integer and s1, with no members of its own.
 */
package app.model.codec;

import app.model.codec.q5;
import app.model.codec.s1;

public final class IntegerCodec implements q5<Integer, s1> {}
