package app.lib.base.binding.core;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppDataBinderMapper collects. */
public class CoreBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
