package app.core.layout;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppBinderMapper collects. */
public class BaseLayoutMapper extends app.binding.mapper.AppDataBinderMapper {
}
