package app.media.binding;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutDataBinderMapper collects. */
public class PlayerBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
