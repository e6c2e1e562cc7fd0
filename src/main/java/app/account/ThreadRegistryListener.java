/*
 * Implements ListenerRegistry.ChangeListener; the constructor takes a ThreadRegistry and keeps no
 * state.
 */
package app.account;

public class ThreadRegistryListener implements ListenerRegistry.ChangeListener
{
    public ThreadRegistryListener(ThreadRegistry threadRegistry) {
    }
}
