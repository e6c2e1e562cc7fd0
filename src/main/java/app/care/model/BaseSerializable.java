/*
 * Abstract base with no members that makes each subclass Serializable.
 */
package app.care.model;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {
}
