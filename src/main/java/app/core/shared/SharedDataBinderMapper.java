package app.core.shared;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppBinderMapper collects. */
public class SharedDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
