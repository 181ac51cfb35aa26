package app.main.ui.pages.home.media

/** What the home weather view model's profile live data holds; nothing in the tree sets or reads one, so it holds nothing. */
class ProfileData
