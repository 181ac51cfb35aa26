package app.databinding.generated;

/** Holds the named-item service type under the name the tab services import. */
public final class ConsentService {

    private ConsentService() {
    }

    public interface NamedItem extends app.databinding.generated.item.NamedItem {
    }
}
