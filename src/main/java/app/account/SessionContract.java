/*
 * Empty marker interface for the session; UserSession implements it.
 */
package app.account;

public interface SessionContract {
}
