package app.databinding.shared;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name GeneratedDataBinderMapper collects. */
public class BaseBindingMapper extends app.binding.mapper.AppDataBinderMapper {
}
