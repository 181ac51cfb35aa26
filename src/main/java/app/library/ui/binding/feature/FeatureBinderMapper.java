package app.library.ui.binding.feature;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper and ModuleBinderMapper and ViewBinderMapper collect. */
public class FeatureBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
