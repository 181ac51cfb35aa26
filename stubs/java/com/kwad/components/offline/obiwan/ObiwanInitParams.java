// Stand-in for ObiwanInitParams (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.obiwan;

public class ObiwanInitParams {
}
