package app.loading.progress

/** The content page that waits for the news SDK ([OpenListener]) under the name the content fragment creates it by. */
typealias ProgressHostFragment = OpenListener
