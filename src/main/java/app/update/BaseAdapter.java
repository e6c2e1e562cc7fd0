/*
 * Empty abstract base class that declares no members for subclasses.
 */
package app.update;

public abstract class BaseAdapter {

}
