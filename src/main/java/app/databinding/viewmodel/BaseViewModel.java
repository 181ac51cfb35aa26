/*
 * Abstract base for view models that adds no members to ViewModel.
 */
package app.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {

}
