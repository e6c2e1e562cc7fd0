/*
 * Single-method callback interface that receives one string through accept.
 */
package app.handlers.networklog;

public interface TextCallback {
    public void accept(String text);
}
