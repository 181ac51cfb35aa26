package app.player;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper collects. */
public class PlayerBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
