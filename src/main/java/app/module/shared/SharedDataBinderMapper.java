package app.module.shared;

/** The shared module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name BindingMapper imports. */
public class SharedDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
