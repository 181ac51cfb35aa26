package app.databinding;

/** The module's data-binding mapper (it has no layouts of its own), under the name the app mappers import. */
public class BindingMapper extends app.module.binding.BindingMapper {
}
