/*
 * Static slot holding one Component for global access; it stays null until assigned.
 */
package app.network;

public final class ComponentHolder {
    public static Component component;
}
