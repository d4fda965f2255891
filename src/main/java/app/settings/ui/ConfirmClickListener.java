/*
 * Dialog button listener that calls deleteAccount on the held settings fragment for any click it
 * receives; the button id in which is ignored.
 */
package app.settings.ui;

import android.content.DialogInterface;

import com.mivivia.cosmetics.ui.settings.SettingsFragment;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
	public final SettingsFragment fragment;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.fragment.deleteAccount();
	}

	public ConfirmClickListener(SettingsFragment fragment) {
		this.fragment = fragment;
	}
}
