package app.lib.binding;

/** The library module's data-binding mapper (no layouts of its own), under the name the module mappers import. */
public class AppDataBinderMapper extends app.binding.mapper.AppDataBinderMapper {
}
