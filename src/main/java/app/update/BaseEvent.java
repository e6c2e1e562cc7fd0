/*
 * Empty abstract base class with no fields or methods to inherit.
 */
package app.update;

public abstract class BaseEvent {
}
