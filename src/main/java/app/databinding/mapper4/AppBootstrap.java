/*
 * Declares a final view model that adds nothing to BaseViewModel.
 */
package app.databinding.mapper4;

import app.databinding.viewmodel.BaseViewModel;

public final class AppBootstrap extends BaseViewModel {
}
