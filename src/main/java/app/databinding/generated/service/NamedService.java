package app.databinding.generated.service;

/** A service that the router finds by its name and id. */
public interface NamedService {

    String getServiceName();

    Object getId();
}
