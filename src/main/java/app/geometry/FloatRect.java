/*
 * Immutable rectangle whose four float edges are fixed at construction; the no-argument
 * constructor gives an all-zero rectangle.
 */
package app.geometry;

/**
 * 表示矩形的类
 */
public class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect() {
        left = top = right = bottom = 0;
    }

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
