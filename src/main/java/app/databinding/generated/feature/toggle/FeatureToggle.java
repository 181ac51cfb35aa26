package app.databinding.generated.feature.toggle;

public interface FeatureToggle {
    /**
     * Check a feature is enabled.
     */
    boolean isEnabled();
}
