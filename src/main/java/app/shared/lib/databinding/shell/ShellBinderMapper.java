package app.shared.lib.databinding.shell;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutDataBinderMapper collects. */
public class ShellBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
