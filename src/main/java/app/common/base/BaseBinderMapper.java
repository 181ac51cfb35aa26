package app.common.base;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper and ModuleBinderMapper collect. */
public class BaseBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
