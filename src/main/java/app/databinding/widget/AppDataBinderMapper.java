package app.databinding.widget;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name ViewBinderMapper collects. */
public class AppDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
