package app.feature.ui.binding.extra;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name GeneratedDataBinderMapper collects. */
public class FeatureBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
