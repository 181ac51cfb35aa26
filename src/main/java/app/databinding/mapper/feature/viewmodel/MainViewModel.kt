package app.databinding.mapper.feature.viewmodel

import app.fragment.binding.BaseViewModel

/** The main screen's view model, which the app's view model factory makes; it holds nothing of its own. */
class MainViewModel : BaseViewModel()
