package app.databinding.base;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name GeneratedDataBinderMapper collects. */
public class BaseBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
