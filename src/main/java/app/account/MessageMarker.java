/*
 * Declares an interface with no methods, constants or type parameters.
 */
package app.account;

public interface MessageMarker {
}
