package json.stream

import java.io.Closeable
import java.io.Flushable

abstract class JsonWriter : Closeable, Flushable {
    var stackSize: kotlin.Int = 0
    val stack: kotlin.IntArray = IntArray(32)
    abstract fun newWriter(): JsonWriter
    /**
     * Push a new nesting element on the stack.
     */
    fun push(newTop: kotlin.Int) {
        // The stack never grows past 32 entries, so a 33rd nested scope throws and reports the
        // path of the scopes already open.
        if(stackSize == stack.size) {
            // Build the current location: "[index]" for array scopes, ".name" for object scopes
            val result = StringBuilder()
            result.append('$')
            for (i in 0 until stackSize) {
                when (stack[i]) {
                    1, 2 -> {
                        result.append('[')
                        result.append(pathIndices[i])
                        result.append(']')
                    }
                    3, 4, 5 -> {
                        result.append('.')
                        // A scope with no name stored still contributes its dot, with nothing
                        // after it.
                        if (pathNames[i] != null) {
                            result.append(pathNames[i])
                        }
                    }
                }
            }
            throw JsonEncodingException("Nesting too deep at ${result}: circular reference?")
        }
        // Post-increment writes into the first free slot, then counts it.
        stack[stackSize++] = newTop
    }
    /**
     * Returns the value on the top of the stack.
     */
    fun peek(): kotlin.Int {
        // An empty stack is reported as a closed writer.
        if(stackSize == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        return stack[stackSize - 1]
    }
    /**
     * Stores a new top nesting element.
     */
    fun replaceTop(topOfStack: kotlin.Int) {
        // There is no empty check here, so calling this with stackSize 0 throws an index error.
        stack[stackSize - 1] = topOfStack
    }
    /**
     * Indexed in step with stack, so these arrays also hold 32 entries.
     */
    val pathNames: kotlin.Array<kotlin.String?> = kotlin.arrayOfNulls(32)
    val pathIndices: kotlin.IntArray = IntArray(32)

    companion object
}
