package app.modules.widget;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name DataBindingMapper collects. */
public class BindingMapper extends app.binding.mapper.AppDataBinderMapper {
}
