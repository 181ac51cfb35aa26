// Stand-in for the Pangle plugin host's zip central directory (outside Pangle plugin host, not available here): its entries.
package com.bytedance.pangle.util.b.b;

import java.util.List;

public class a_2 {
    public List<c> a;
}
