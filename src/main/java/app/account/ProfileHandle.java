/*
 * Marker type; ProfileRequest is the one shown implementation.
 */
package app.account;

public interface ProfileHandle {
}
