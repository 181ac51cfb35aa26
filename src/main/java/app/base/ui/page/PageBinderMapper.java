package app.base.ui.page;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name ViewBinderMapper collects. */
public class PageBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
