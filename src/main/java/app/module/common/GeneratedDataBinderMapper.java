package app.module.common;

/** The common module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name BindingMapper imports. */
public class GeneratedDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
