// Stand-in for androidx.databinding:adapters (outside the Android Gradle plugin's data binding, not served by the registry): the android:text binding adapter.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && !(text instanceof android.text.Spanned) && text.toString().equals(old.toString())) return;
        view.setText(text);
    }
}
