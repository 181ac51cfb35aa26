package app.base.ui.extra;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name ViewBinderMapper collects. */
public class ExtraBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
