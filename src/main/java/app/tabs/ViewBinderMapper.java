package app.tabs;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper collects. */
public class ViewBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
