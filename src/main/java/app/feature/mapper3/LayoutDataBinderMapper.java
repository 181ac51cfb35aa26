package app.feature.mapper3;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper collects. */
public class LayoutDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
