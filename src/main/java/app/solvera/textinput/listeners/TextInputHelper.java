/*
 * Declares an abstract class with no members, so it adds no behavior.
 */
package app.solvera.textinput.listeners;

public abstract class TextInputHelper {
}
