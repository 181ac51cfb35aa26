package app.glide.config2.model

/** Glide's URL model under the name the app's Glide module registers its HTTP loader for. */
typealias Resource = com.bumptech.glide.load.model.GlideUrl
