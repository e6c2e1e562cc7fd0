/*
 * Declares an empty abstract class with no fields or methods, so it cannot be instantiated
 * directly.
 */
package app.model.base;

public abstract class BaseModel {
}
