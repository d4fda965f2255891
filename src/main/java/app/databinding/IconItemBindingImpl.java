/*
 * Binds a SearchUiModel to a search row. setItem stores the item and requests a rebind, and
 * executeBindings sets the icon resource and writes the name into the label, coloring the part
 * that matches the search query. A case-insensitive substring search runs first. On a miss, and
 * only when the device locale is Korean, KoreanTextMatcher is tried instead; if neither matches,
 * the name is shown uncolored.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.mivivia.cosmetics.R;

import adapters.BindingAdapters;
import app.search.ui.SearchUiModel;
import app.ui2.LocaleKt;
import androidx.core.content.ContextCompat;
import io.github.bangjunyoung.KoreanTextMatch;
import io.github.bangjunyoung.KoreanTextMatcher;
import kotlin.text.StringsKt;

public final class IconItemBindingImpl extends AbstractIconBinding {
  public long dirtyFlags = -1;
  public IconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private IconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (AppCompatImageView) bindings[1],
      (AppCompatTextView) bindings[2]
      );
    this.icon.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 means a full rebind; setItem adds bit 1, and executeBindings acts on either.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setItem((SearchUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(SearchUiModel Item) {
    this.item = Item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
}

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SearchUiModel Item = this.item;
    int itemIconResId = 0;
    String itemName = null;
    String itemQueryText = null;

    if ((dirtyFlags & 0x3L) != 0) {


      if (Item != null) {
        // read item.iconResId
        itemIconResId = Item.iconResId;
        // read item.name
        itemName = Item.name;
        // read item.queryText
        itemQueryText = Item.queryText;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item passes icon resource 0 to setIconResource.
      BindingAdapters.setIconResource(this.icon, itemIconResId);
      AppCompatTextView labelView = this.label;
      // Colors the query inside the name; without a plain match the fuzzy matcher is tried
      highlight: {
        // Name and query must both be non-null and non-blank; otherwise the plain name is set
        // below.
        if (itemName != null && !StringsKt.isBlank(itemName) && itemQueryText != null && !StringsKt.isBlank(itemQueryText)) {
          SpannableString string = new SpannableString(itemName);
          // Example: name "Rose Lip" with query "lip" gives start 5 and length 3, so the span
          // covers indexes 5 to 8.
          int start = StringsKt.indexOf(itemName, itemQueryText, 0, true);
          int length = itemQueryText.length();
          // On a miss, the span start and length come from the fuzzy match instead, because its
          // matched text can differ in length from the query.
          if (start < 0) {
            Context context = labelView.getContext();
            if (!LocaleKt.isKoreanLocale(context)) {
              break highlight;
            }
            KoreanTextMatch match = new KoreanTextMatcher(itemQueryText).match(itemName);
            if (!match.success()) {
              break highlight;
            }
            start = match.index();
            length = match.value().length();
          }
          Context context = labelView.getContext();
          int color = ContextCompat.getColor(context, R.color.colorPrimary);
          string.setSpan(new ForegroundColorSpan(color), start, length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          labelView.setText(string);
          // Returns from executeBindings so the plain setText below does not overwrite the spanned
          // text.
          return;
        }
      }
      // Reached when highlighting is skipped; a null item leaves itemName null and clears the
      // label.
      labelView.setText(itemName);
    }
  }
}
