/*
 * Declares an empty Constants class whose only member is its companion object.
 */
package app.config

class Constants {
    companion object
}
