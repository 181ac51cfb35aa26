package app.shared.ui.common;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppDataBinderMapper collects. */
public class AppDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
