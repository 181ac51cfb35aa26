package app.databinding.mapper4

import app.databinding.viewmodel.BaseViewModel

/** The view model of the home page's about list; the page keeps no state of its own. */
class BindingHelper : BaseViewModel()
