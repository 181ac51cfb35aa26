package app.library.modules.binding.base;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper collects. */
public class BaseDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
