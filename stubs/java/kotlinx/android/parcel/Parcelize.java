// Stand-in for the kotlin-android-extensions @Parcelize annotation (outside its compiler plugin, which this build does not run): only marks the class; the class writes and reads its own parcel.
package kotlinx.android.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Parcelize {
}
