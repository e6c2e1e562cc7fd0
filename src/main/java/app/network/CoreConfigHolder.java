package app.network;

/**
 * The network module: holds the core config the providers read the application from.
 */
public final class CoreConfigHolder {
    public final ComponentBuilder coreConfig;

    public CoreConfigHolder(ComponentBuilder coreConfig) {
        this.coreConfig = coreConfig;
    }
}
