package app.shared.ui.extra;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppDataBinderMapper collects. */
public class LayoutBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
