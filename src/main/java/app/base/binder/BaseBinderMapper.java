package app.base.binder;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutDataBinderMapper collects. */
public class BaseBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
