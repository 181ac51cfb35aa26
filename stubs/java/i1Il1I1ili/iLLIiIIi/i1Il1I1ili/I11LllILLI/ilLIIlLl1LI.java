// Stand-in for Gson's @SerializedName under its shrunk name (outside Gson build, not available here): Gson setups that read it (weather.api.service.client.ApiClient) name the fields by its value.
package i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ilLIIlLl1LI {
    String value();
}
