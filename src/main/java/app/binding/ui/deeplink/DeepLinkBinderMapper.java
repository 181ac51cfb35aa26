package app.binding.ui.deeplink;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name LayoutDataBinderMapper collects. */
public class DeepLinkBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
