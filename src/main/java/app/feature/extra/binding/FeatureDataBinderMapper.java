package app.feature.extra.binding;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper collects. */
public class FeatureDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
