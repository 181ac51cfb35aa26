package app.binding.ui.layout;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutDataBinderMapper collects. */
public class LayoutBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
