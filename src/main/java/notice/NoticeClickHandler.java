/*
 * A one-argument Kotlin function that passes a notice's link to UrlOpener.open together with the
 * fragment's current context.
 */
package notice;

import android.content.Context;

import androidx.fragment.app.Fragment;

import browser.UrlOpener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Tapping a notice opens its link, when it has one.
 */
public final class NoticeClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
	public final Fragment fragment;

	public NoticeClickHandler(Fragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(String link) {
		Context context = this.fragment.getContext();
		// Nothing opens when the fragment is detached (null context) or the link is null, empty or
		// only whitespace. Unit is still returned.
		if (context != null && link != null && !StringsKt.isBlank(link)) {
			UrlOpener.open(context, link);
		}
		return Unit.INSTANCE;
	}
}
