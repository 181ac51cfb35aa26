package app.extension.binding.deeplink;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name GeneratedDataBinderMapper collects. */
public class DeeplinkBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
