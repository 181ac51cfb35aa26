package core.ui.component.item

/** Marks a screen that the home-screen widget opens (the widget launch screen carries it). */
interface ListItem
