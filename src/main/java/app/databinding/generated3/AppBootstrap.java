package app.databinding.generated3;

/** A module's data-binding mapper (no layouts of its own): the plain leaf mapper under the name OpenListener collects. */
public class AppBootstrap extends app.binding.mapper.AppDataBinderMapper {
}
