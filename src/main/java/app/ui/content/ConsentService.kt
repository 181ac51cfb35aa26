package app.ui.content

import androidx.lifecycle.ViewModel

/** The content page's view model: the page's settings come through [app.ui.fragments.BaseLogger.pageSettings]. */
class ConsentService : ViewModel()
