package app.databinding.modules;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name BindingMapper collects. */
public class ModuleDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
