// Stand-in for androidx.databinding's runtime (outside the Android Gradle plugin's data binding, not served by the registry): the component that generated bindings receive.
package androidx.databinding;

public interface DataBindingComponent {
}
