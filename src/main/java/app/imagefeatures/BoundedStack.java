/*
 * A stack that holds at most maxSize elements by dropping the bottom one when full.
 */
package app.imagefeatures;

import java.util.Stack;

public class BoundedStack<E> extends Stack<E> {
    public int maxSize;

    public BoundedStack(int size) {
        super();
        this.maxSize = size;
    }

    @Override
    public E push(E object) {
        // Index 0 is the oldest element. For example, with maxSize 3 holding a, b, c, pushing d
        // leaves b, c, d.
        if (size() >= this.maxSize) {
            remove(0);
        }

        return super.push(object);
    }
}
