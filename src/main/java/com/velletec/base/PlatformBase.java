/*
 * A final BaseComponent whose only addition is a no-argument constructor that calls super.
 */
package com.velletec.base;

import com.widget.base.BaseComponent;

import java.util.LinkedHashMap;

public final class PlatformBase extends BaseComponent {

    public PlatformBase() {
        super();
        // 创建后未使用的缓存映射
        new LinkedHashMap<>();
    }

}
