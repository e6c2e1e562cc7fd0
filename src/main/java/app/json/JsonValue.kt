/*
 * Wraps parsed JSON values in a sealed hierarchy with one subclass each for strings, arrays,
 * objects, numbers and booleans, all holding their payload in the shared covariant value property.
 * Each subclass defines equality as same subclass plus equal payload and hashes by the payload
 * alone, so values can serve as map keys or set members.
 */
package app.json

internal sealed class JsonValue<out T>(val value: T) {

    class StringValue(value: String): JsonValue<String>(value) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringValue) return false

            return value == other.value
        }
        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    /**
     * List equality is element by element and order-sensitive, so [1, 2] and [2, 1] differ.
     */
    class ArrayValue(value: List<Any?>): JsonValue<List<Any?>>(value) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ArrayValue) return false

            return value == other.value
        }
        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    /**
     * Map equality ignores entry order and compares the keys and values.
     */
    class ObjectValue(value: Map<String, Any?>): JsonValue<Map<String, Any?>>(value) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ObjectValue) return false

            return value == other.value
        }
        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    /**
     * The payloads are compared with the boxed numbers' equals, so NumberValue(1) and
     * NumberValue(1L) are not equal, while two NumberValue(1) are.
     */
    class NumberValue(value: Number): JsonValue<Number>(value) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NumberValue) return false

            return value == other.value
        }
        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    class BooleanValue(value: Boolean): JsonValue<Boolean>(value) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BooleanValue) return false

            return value == other.value
        }
        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    companion object
}
