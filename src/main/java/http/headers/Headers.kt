/*
 * Wraps a header map, with a shared empty instance on the companion.
 */
package http.headers

class Headers(headerMap: Map<String, String>) {
    companion object {
        val EMPTY = Headers(emptyMap())
    }
}
