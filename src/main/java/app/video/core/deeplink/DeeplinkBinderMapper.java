package app.video.core.deeplink;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppDataBinderMapper collects. */
public class DeeplinkBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
