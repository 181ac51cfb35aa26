/*
 * A PlainLayoutBinding subclass that adds no fields, views or binding logic; the constructor is
 * its only member.
 */
package app.databinding.generated3.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout uqb: it binds no variables. */
public class LayoutBinding11 extends PlainLayoutBinding {
    /**
     * Passes both arguments unchanged to the base.
     */
    public LayoutBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
