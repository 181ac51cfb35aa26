// Stand-in for AdResultHelper (outside ad SDK, not available here): the first ad of an answer.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public class AdResultHelper {
    public static AdTemplate getAdTemplate(AdResultData data) {
        List<AdTemplate> list = data == null ? null : data.getAdTemplateList();
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
