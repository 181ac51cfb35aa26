package app.feature.ui.binding.shell;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name GeneratedDataBinderMapper collects. */
public class ShellBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
