package app.lib.widget;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutDataBinderMapper collects. */
public class GeneratedDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
