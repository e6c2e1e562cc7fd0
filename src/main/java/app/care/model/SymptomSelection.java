/*
 * Serializable holder for a mutable list of Symptom entries, each a label and id pair compared by
 * value.
 */
package app.care.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SymptomSelection extends BaseSerializable {

    public static final class Symptom implements java.io.Serializable {
        public final String label;
        public final String id;

        public Symptom(String label, String id) {
            this.label = label;
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal; otherwise both label and id must match, with null equal
            // only to null.
            if (this != other) {
                if (other instanceof Symptom) {
                    Symptom symptom = (Symptom) other;
                    if (Intrinsics.areEqual(this.label, symptom.label) && Intrinsics.areEqual(this.id, symptom.id)) {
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
            String value = this.label;
            // Label hash times 31 plus id hash, null counting as 0; label "a" with a null id gives
            // 97 * 31 + 0 = 3007.
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.id;
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Symptom(label=");
            builder.append(this.label);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Starts empty and is public and non-final, so callers may add to it or replace it.
     */
    public ArrayList<Symptom> symptoms = new ArrayList<Symptom>();
}
