// Stand-in for MarkerConfigItem (outside ad SDK, not available here): the IDC domain setting of the remote config.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.network.idc.model.IdcDomainConfig;

import org.json.JSONObject;

public class MarkerConfigItem extends ConfigItem<IdcDomainConfig> {
    public MarkerConfigItem() { super("", null); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(new IdcDomainConfig());
        }
    }
}
