/*
 * Empty interface with no methods or constants.
 */
package app.network;

public interface ComponentBuilder {
}
