package app.deeplink;

/** The deep-link settings module under the name app.config.InstanceProvider resolves it by. */
public final class DeepLinkSettings {

    private DeepLinkSettings() {
    }

    /** The settings module ({@link app.deeplink.settings.SettingsProvider}) as the route store hands it out. */
    public interface SettingsProvider extends app.deeplink.settings.SettingsProvider {
    }
}
