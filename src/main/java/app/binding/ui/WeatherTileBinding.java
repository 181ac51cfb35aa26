package app.binding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout uy8: it binds no variables. */
public class WeatherTileBinding extends PlainLayoutBinding {
    public WeatherTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
