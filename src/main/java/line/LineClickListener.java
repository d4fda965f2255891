/*
 * Handles a tap on the contact screen's chat entry by viewing a fixed chat URL through an
 * ACTION_VIEW intent.
 */
package line;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.settings.contact.ContactUsFragment;

/**
 * Opens the LINE chat of the official account from the contact screen; a short toast when no app
 * handles it.
 */
public final class LineClickListener implements View.OnClickListener {
	public final ContactUsFragment fragment;
	public final int kind;

	public LineClickListener(ContactUsFragment fragment, int kind) {
		this.fragment = fragment;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		Context context = this.fragment.requireContext();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/@example"));
		// Checking resolveActivity first means startActivity is called only when some app can
		// handle the intent, so it does not throw ActivityNotFoundException. Without such an app,
		// a short toast is shown instead.
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			context.startActivity(intent);
		} else {
			Toast.makeText(context, R.string.error_function_is_not_available, Toast.LENGTH_SHORT).show();
		}
		// The contact_line event is logged on every tap, whether or not the chat opened.
		this.fragment.getAnalyticsHelper().logEvent("contact_line", null);
	}
}
