// Stand-in for Matrix (outside ad SDK, not available here): only the members its callers use.
package com.tencent.matrix;

public class Matrix {
    public static Object with() { return null; }
}
