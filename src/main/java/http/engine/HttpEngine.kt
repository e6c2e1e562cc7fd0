/*
 * Declares an engine interface whose companion object holds one shared DefaultHttpEngine instance.
 */
package http.engine

import http.engine.impl.DefaultHttpEngine

interface HttpEngine {
    
    companion object {
        val instance: HttpEngine = DefaultHttpEngine()
    }
}
