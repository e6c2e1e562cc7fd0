/*
 * Keeps one process-wide HandlerRegistry; initialize stores the first registry it is given and
 * ignores later calls, and getComponent returns the stored registry.
 */
package app.resources;

import app.rendarel.flow.HandlerRegistry;

public class ComponentHolder
{
    public static ComponentHolder instance;
    public final HandlerRegistry component;
    
    public ComponentHolder(HandlerRegistry component) {
        this.component = component;
    }
    
    /**
     * Throws NullPointerException if called before initialize.
     */
    public static HandlerRegistry getComponent() {
        return instance.component;
    }
    
    public static void initialize(HandlerRegistry component) 
    {
        synchronized (ComponentHolder.class) 
        {
            if (instance == null)
                instance = new ComponentHolder(component);
        }
    }
}
