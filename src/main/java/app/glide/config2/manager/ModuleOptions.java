package app.glide.config2.manager;

/** Glide's request-manager tree node under the name the request-manager factory takes. */
public interface ModuleOptions extends com.bumptech.glide.manager.RequestManagerTreeNode {
}
