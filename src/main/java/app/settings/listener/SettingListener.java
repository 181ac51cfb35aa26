/*
 * Callback interface with a single method that hands the listener a boolean status.
 */
package app.settings.listener;

public interface SettingListener{
	public void onChanged(boolean status);
}
