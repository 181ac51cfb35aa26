// Stand-in for d (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.ext;

public class d {
}
