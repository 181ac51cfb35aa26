package app.widget.binding.home;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutDataBinderMapper collects. */
public class AppDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
