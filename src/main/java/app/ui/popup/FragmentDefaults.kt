/*
 * Sealed root of the UI events that handleUiEvent in BaseBindingFragment dispatches on.
 */
package app.ui.popup

sealed class FragmentDefaults
