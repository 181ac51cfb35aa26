package app.glide.config2.manager;

/** Glide's request lifecycle under the name the request-manager factory takes. */
public interface ModuleContext extends com.bumptech.glide.manager.Lifecycle {
}
