package app.widget.binding.layout;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutDataBinderMapper collects. */
public class AdManager extends app.binding.mapper.AppDataBinderMapper {
}
