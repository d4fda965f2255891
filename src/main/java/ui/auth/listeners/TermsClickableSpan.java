/*
 * Clickable text span for the auth screen's legal links. A click maps the type code to a document,
 * picks the Korean or default page from the device locale and opens it through UrlOpener. Drawing
 * keeps the text free of underline and colors it with the control color.
 */
package ui.auth.listeners;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.auth.AuthFragment;

import app.ui2.LocaleKt;
import browser.UrlOpener;
import kotlin.NoWhenBranchMatchedException;
import util.EnumOrdinals;

public final class TermsClickableSpan extends ClickableSpan {
  public final AuthFragment fragment;
  public final int type;

  public TermsClickableSpan(final AuthFragment fragment, final int type) {
    this.fragment = fragment;
    this.type = type;
  }

  @Override
  public final void onClick(View textView) {
    AuthFragment fragment = this.fragment;
    Context context = fragment.requireContext();
    int type = this.type;
    boolean korean = LocaleKt.isKoreanLocale(context);
    // Codes are mapped through EnumOrdinals; an ordinal other than 0 or 1 throws
    // NoWhenBranchMatchedException instead of opening a page.
    int ordinal = EnumOrdinals.ordinal(type);
    String url;
    // The first link type opens the privacy policy, the second the terms.
    if (ordinal != 0) {
      if (ordinal != 1) {
        throw new NoWhenBranchMatchedException();
      }
      url = korean ? "https://docs.example/terms-ko"
          : "https://docs.example/terms";
    } else {
      url = korean ? "https://docs.example/privacy-ko"
          : "https://docs.example/privacy";
    }
    UrlOpener.INSTANCE.open(fragment.getContext(), url);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
    // requireActivity throws if the span is drawn while the fragment is detached.
    FragmentActivity activity = fragment.requireActivity();
    ds.setColor(ContextCompat.getColor(activity, R.color.colorControlNormal));
  }
}
