package app.common.databinding;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name GeneratedDataBinderMapper collects. */
public class DatabindingMapper extends app.binding.mapper.AppDataBinderMapper {
}
