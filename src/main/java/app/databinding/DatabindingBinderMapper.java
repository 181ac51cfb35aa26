package app.databinding;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper collects. */
public class DatabindingBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
