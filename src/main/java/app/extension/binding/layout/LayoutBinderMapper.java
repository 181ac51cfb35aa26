package app.extension.binding.layout;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name GeneratedDataBinderMapper collects. */
public class LayoutBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
