/*
 * Empty abstract base class; subclasses inherit nothing from it.
 */
package app.update;

public abstract class BaseModel {

}
