/*
 * Empty abstract base class that declares no state or behavior.
 */
package app.update;

public abstract class BaseState {

}
