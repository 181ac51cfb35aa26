package app.lib.app.binding.feature;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppDataBinderMapper collects. */
public class FeatureBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
