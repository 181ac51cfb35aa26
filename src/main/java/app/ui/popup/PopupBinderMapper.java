package app.ui.popup;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutBinderMapper collects. */
public class PopupBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
