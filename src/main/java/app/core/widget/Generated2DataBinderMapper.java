package app.core.widget;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppDataBinderMapper collects. */
public class Generated2DataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
