package app.buildconfig;

/**
 * The build variant the app runs as ("debug" for debuggable builds, else "release").
 */
public class ApplicationBuildConfig {
    public final String buildVariant;

    public ApplicationBuildConfig(String buildVariant) {
        this.buildVariant = buildVariant;
    }

    public String getBuildVariant() {
        return buildVariant;
    }
}
