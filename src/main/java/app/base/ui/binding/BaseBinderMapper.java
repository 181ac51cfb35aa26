package app.base.ui.binding;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name ViewBinderMapper collects. */
public class BaseBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
