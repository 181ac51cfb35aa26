package app.databinding.layout;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name BindingMapper collects. */
public class GeneratedDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
