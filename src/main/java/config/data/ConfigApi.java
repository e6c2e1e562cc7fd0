/*
 * Holds the static client key, client builder, API object and delegate shared by the config API.
 */
package config.data;

public final class ConfigApi {
    public static final f.i.a.d.f.k.a.g<ConfigClient> CLIENT_KEY = new f.i.a.d.f.k.a.g<>();
    public static final f.i.a.d.f.k.a.a_2<ConfigClient, Object> CLIENT_BUILDER = new ConfigClientBuilder();
    /**
     * Static fields initialize in textual order, so CLIENT_BUILDER and CLIENT_KEY must stay
     * declared above this line or API receives nulls.
     */
    public static final f.i.a.d.f.k.a<Object> API = new f.i.a.d.f.k.a<>("Config.API", ConfigApi.CLIENT_BUILDER, ConfigApi.CLIENT_KEY);
    public static final ConfigApiDelegate DELEGATE = new ConfigResultMapper();
}
