package app.library.ui.binding.shell;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper and ModuleBinderMapper and ViewBinderMapper collect. */
public class ShellBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
