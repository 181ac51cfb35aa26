package app.glide.config2.module

/** The app Glide module base under the name the generated module configuration extends. */
abstract class OpenListener : AppGlideModule()
