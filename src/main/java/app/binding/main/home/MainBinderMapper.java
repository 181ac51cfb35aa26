package app.binding.main.home;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name AppDataBinderMapper collects. */
public class MainBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
