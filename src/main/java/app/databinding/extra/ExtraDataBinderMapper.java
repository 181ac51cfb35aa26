package app.databinding.extra;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppDataBinderMapper collects. */
public class ExtraDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
