/*
 * Final view model that adds nothing to BaseViewModel.
 */
package app.databinding.viewmodel;

public final class DefaultViewModel extends BaseViewModel {

}
