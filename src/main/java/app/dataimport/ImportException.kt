/*
 * A Gson parse exception that also carries an entity name and optional details.
 */
package app.dataimport

import com.google.gson.JsonParseException

class ImportException(
    msg: String,
    var entityName: String,
    var details: String? = null
) : JsonParseException(msg) {
    companion object
}
