// Stand-in for androidx.databinding's runtime (outside the Android Gradle plugin's data binding, not served by the registry): the build-generated root mapper, merging the app's mappers that are in the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String[] MAPPERS = {
            "app.binding.ConsentService", "app.binding.layout.main.LayoutBinderMapper", "app.binding.mapper.AppDataBinderMapper",
            "app.binding.mapper2.ModuleBinderMapper", "app.binding.mapper5.AppDataBinderMapper", "app.binding.mapper6.LayoutBinderMapper",
            "app.binding.mapper7.AppDataBinderMapper", "app.core.ui.AppDataBinderMapper", "app.data.binding.mapper.AppDataBinderMapper",
            "app.databinding.base.BaseDataBinderMapper", "app.databinding.generated.GeneratedDataBinderMapper",
            "app.databinding.generated2.GeneratedDataBinderMapper", "app.databinding.generated3.ViewBinderMapper",
            "app.databinding.generated4.OpenListener", "app.databinding.layout2.AppDataBinderMapper",
            "app.databinding.mapper2.LayoutDataBinderMapper", "app.databinding.mapper4.BindingMapper", "app.databinding.mapper5.BindingMapper",
            "app.databinding.mapper7.LayoutDataBinderMapper", "app.databinding.registry.AppBinderMapper", "app.databinding.tabs.main.OpenListener",
            "app.databinding2.LayoutBinderMapper", "app.databinding3.DataBindingMapper", "app.databinding5.AppDataBinderMapper",
            "app.databinding6.AppDataBinderMapper", "app.databinding7.AppDataBinderMapper", "app.deeplink.LayoutBinderMapper",
            "app.feature.binding.BindingMapper", "app.home.tabs.AppDataBinderMapper", "app.main.databinding.LayoutBinderMapper",
            "app.main.databinding.LayoutDataBinderMapper", "app.main.ui.base.AppDataBinderMapper", "app.module.base.BaseBindingMapper",
            "app.module.binding.BindingMapper", "app.ui.base.LibraryDataBinderMapper", "app.ui.binding2.LayoutBinderMapper",
            "app.ui.mapper.AppDataBinderMapper", "app.video.core.binding.AppDataBinderMapper",
            "app.search.databinding.SearchBinderMapper", "app.weather.ui.common.data.binding.WeatherBinderMapper",
            "app.module.home.page.view.binding.GridBinderMapper", "app.feature.databinding.FeatureBinderMapper",
            "app.ui.list.item.ItemBinderMapper"};

    DataBinderMapperImpl() {
        for (String name : MAPPERS) {
            try {
                // Each mapper is loaded by reflection, and one that cannot be loaded, linked or
                // created is skipped silently, whereas the build-generated root mapper constructs
                // its mappers directly; a skipped mapper's layouts then find no binding.
                addMapper((DataBinderMapper) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException | LinkageError notInBuild) {
                // a mapper whose source is still out of the build
            }
        }
    }
}
