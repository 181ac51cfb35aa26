/*
 * A contract for items that expose an identifier of any object type and a name.
 */
package app.databinding.generated.item;

public interface NamedItem {

    Object getId();

    String getName();
}
