/*
 * Empty concrete base class that adds no fields or methods to its subclasses.
 */
package app.care.base;

public class BaseHolder {
}
