/*
 * Empty interface with no members; NetworkComponent implements it.
 */
package app.network;

public interface Component {
}
