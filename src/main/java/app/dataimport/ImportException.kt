package app.dataimport

import f.i.b.u_2

/**
 * details defaults to null; both extra fields can be reassigned after construction.
 */
class ImportException(
    msg: String,
    var entityName: String,
    var details: String? = null
) : u_2(msg) {
    companion object
}
