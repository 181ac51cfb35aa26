// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the content landing page's font sizes.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE
}
