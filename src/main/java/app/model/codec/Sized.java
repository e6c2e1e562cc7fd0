/*
 * Interface declaring a single int-valued size() method for implementers.
 */
package app.model.codec;

public interface Sized {
	public int size();
}
