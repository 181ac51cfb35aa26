// Stand-in for n (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.e;

public class n {
}
