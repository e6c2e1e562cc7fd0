/*
 * Empty marker type; the adapter casts its LogHost callback to ActivityRef.
 */
package app.handlers.networklog;

public interface LogHost {
}
