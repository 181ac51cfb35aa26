package app.databinding.common;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name ViewBinderMapper collects. */
public class LayoutBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
