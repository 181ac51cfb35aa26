package app.core.data;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppDataBinderMapper collects. */
public class ConsentService extends app.binding.mapper.AppDataBinderMapper {
}
