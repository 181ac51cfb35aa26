// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core;

public class a_2 {
    public static boolean nA;
}
