package app.rendarel.flow;

/**
 * The app component that ComponentHolder holds (ComponentHolder.getComponent()); it is also the
 * booking wizard's router.
 */
public class HandlerRegistry extends RendaRelHandler {
}
