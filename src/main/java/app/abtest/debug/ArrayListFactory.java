package app.abtest.debug;

import java.util.ArrayList;

import y.q.b.Function0;
import y.q.c.Lambda;

/**
 * Stateless supplier: each invoke returns a new, empty, mutable list.
 */
public final class ArrayListFactory extends Lambda implements Function0<ArrayList<TestCellInfo>> {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        super(0);
    }

    @Override
    public final ArrayList<TestCellInfo> invoke() {
        return new ArrayList<>();
    }
}
