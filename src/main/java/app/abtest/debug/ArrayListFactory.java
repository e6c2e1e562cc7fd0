/*
 * A Kotlin no-argument function object whose invoke returns a new, empty ArrayList of TestCellInfo
 * on every call, so a single shared INSTANCE is enough.
 */
package app.abtest.debug;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrayListFactory extends Lambda<ArrayList<TestCellInfo>> implements Function0<ArrayList<TestCellInfo>> {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        // Arity 0 matches the argument-free invoke of Function0.
        super(0);
    }

    @Override
    public final ArrayList<TestCellInfo> invoke() {
        return new ArrayList<>();
    }
}
