package app.library.modules.binding.shared;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper collects. */
public class SharedDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
