// ilLIIlLl1LI: the annotation under whose shrunk name the weather ApiClient's Gson names fields (missing from the tree; written from its callers).
package i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ilLIIlLl1LI {
    String value();
}
