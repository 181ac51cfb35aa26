package app.core.binding;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper and AppDataBinderMapper collect. */
public class CoreDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
