package app.databinding.layout;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppDataBinderMapper collects. */
public class LayoutBindingMapper extends app.binding.mapper.AppDataBinderMapper {
}
