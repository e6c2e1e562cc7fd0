/*
 * Value type that pairs a test id with its list of cell ids. Both must be non-null at
 * construction. equals, hashCode and toString derive only from these two fields, so instances with
 * equal ids and equal lists compare equal and hash alike.
 */
package app.abtest.debug;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TestCellInfo {
    public final String testId;
    public final List<String> testCellIds;

    public TestCellInfo(String testId, List<String> testCellId) {
        Intrinsics.checkNotNullParameter(testId, "testId");
        Intrinsics.checkNotNullParameter(testCellId, "testCellId");
        this.testId = testId;
        this.testCellIds = testCellId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TestCellInfo) {
                TestCellInfo that = (TestCellInfo)other;
                // List equality is element by element and ordered, so the same cells in another
                // order are unequal.
                if (Intrinsics.areEqual(this.testId, that.testId) && Intrinsics.areEqual(this.testCellIds, that.testCellIds)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.testId;
        int cellsHash = 0;
        int idHash;
        if (id != null) {
            idHash = id.hashCode();
        } else {
            idHash = 0;
        }

        List<String> cells = this.testCellIds;
        if (cells != null) {
            cellsHash = cells.hashCode();
        }

        // Example: idHash 5 and cellsHash 7 give 5 * 31 + 7 = 162; larger values wrap on int
        // overflow.
        return idHash * 31 + cellsHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TestCellInfo(testId=");
        builder.append(this.testId);
        builder.append(", testCellId=");
        builder.append(this.testCellIds);
        builder.append(")");
        return builder.toString();
    }
}
