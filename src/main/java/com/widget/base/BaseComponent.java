package com.widget.base;

/** Base of the platform components (com.velletec.base.PlatformBase). */
public class BaseComponent {
    public BaseComponent() {
    }
}
