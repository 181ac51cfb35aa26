/*
 * A contract for items that report their kind as an integer type code.
 */
package app.databinding.generated.item;

public interface TypedItem {

    int getType();
}
