package app.common.config.style;

/** The app's style provider; its one instance is there from the start. */
public class StyleProvider {
    public static StyleProvider instance = new StyleProvider();
}
