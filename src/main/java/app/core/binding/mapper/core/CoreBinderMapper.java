package app.core.binding.mapper.core;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper collects. */
public class CoreBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
