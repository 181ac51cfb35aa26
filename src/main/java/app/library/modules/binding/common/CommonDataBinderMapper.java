package app.library.modules.binding.common;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper collects. */
public class CommonDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
