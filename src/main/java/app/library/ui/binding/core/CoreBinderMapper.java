package app.library.ui.binding.core;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper and ModuleBinderMapper and ViewBinderMapper collect. */
public class CoreBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
