/*
 * Registers an empty ModuleMarker implementation with DRouter as the service for that interface.
 */
package app.main.feature.core.startup.api.service;

import app.databinding.generated.module.modules.ModuleMarker;

import com.didi.drouter.annotation.Service;

@Service(
    // 保证多次获取为同一对象
    cache = 2,
    function = app.databinding.generated.module.modules.ModuleMarker.class
)
public final class AppServiceImpl implements ModuleMarker {
}
