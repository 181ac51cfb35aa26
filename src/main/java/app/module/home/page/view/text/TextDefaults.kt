package app.module.home.page.view.text

import app.iconmap.textOrDefault

/** The text, or [default] when it is empty. */
fun CharSequence.orIfEmpty(default: String): String = textOrDefault(default)
