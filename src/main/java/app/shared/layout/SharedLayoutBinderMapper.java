package app.shared.layout;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name GeneratedDataBinderMapper collects. */
public class SharedLayoutBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
