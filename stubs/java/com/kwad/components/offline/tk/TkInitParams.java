// Stand-in for TkInitParams (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.tk;

public class TkInitParams {
}
