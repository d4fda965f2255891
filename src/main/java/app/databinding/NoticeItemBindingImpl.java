/*
 * Binds a NoticeItem to a notice row. The title, reformatted date and message go to three text
 * views; the link text fills a second title view and serves as the icon's content description; and
 * the image URL is loaded into the icon. Blank link text or a blank image URL hides the matching
 * view. setNotice sets bit 1 and requests a rebind. Bit 2 comes from invalidateAll and is the only
 * case in which the title style is applied.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import adapters.BindingAdapters;
import app.model.NoticeItem;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class NoticeItemBindingImpl extends AbstractImageTextBinding {
  public final TextView dateText;
  public final TextView titleText;
  public final TextView summaryText;
  public long dirtyFlags = -1;
  public NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots, all filled from binding tags because no id map is passed; slot 0 is the root
    // LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (ImageView) bindings[3],
      (TextView) bindings[5]
      );
    this.icon.setTag(null);
    this.title.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.dateText = (TextView) bindings[2];
    this.dateText.setTag(null);
    this.summaryText = (TextView) bindings[4];
    this.summaryText.setTag(null);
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
    if (3 == variableId) {
      setNotice((NoticeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotice(NoticeItem Notice) {
    this.notice = Notice;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
}

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NoticeItem Notice = this.notice;
    String noticeDate = null;
    boolean titleEmpty = false;
    String noticeLabel = null;
    boolean iconEmpty = false;
    String noticeTitle = null;
    String androidxDatabindingViewDataBindingSafeUnboxNoticeContent = null;
    String noticeUrl = null;
    int iconVisibility = 0;
    int titleVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {


      if (Notice != null) {
        // read notice.content
        androidxDatabindingViewDataBindingSafeUnboxNoticeContent = Notice.message;
        // read notice.date
        noticeDate = Notice.updatedAt;
        // read notice.title
        noticeTitle = Notice.title;
        // read notice.label
        noticeLabel = Notice.linkText;
        // read notice.url
        noticeUrl = Notice.imageUrl;
      }
      // A null updatedAt, including one from a null notice, is shown as "-".
      if (noticeDate == null) {
        noticeDate = "-";
      } else {
        // Reformats the stored yyyy/MM/dd date in the order of the device locale
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date;
        try {
          // A string that this pattern cannot parse throws; the catch leaves date null, so the
          // stored text is shown unchanged.
          date = format.parse(noticeDate);
        } catch (Throwable e) {
          ResultKt.createFailure(e);
          date = null;
        }
        if (date != null) {
          // getBestDateTimePattern reorders the month, day and year skeleton to the default
          // locale's convention, so only field order and separators change, not the date itself.
          noticeDate = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(),
              "MM/dd/yyyy")).format(date);
        }
      }
      // Blank counts as empty, so whitespace-only link text hides the title view just as null
      // does.
      titleEmpty = noticeLabel == null || StringsKt.isBlank(noticeLabel);
      iconEmpty = noticeUrl == null || StringsKt.isBlank(noticeUrl);
      if((dirtyFlags & 0x3L) != 0) {
        if(titleEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(iconEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // GONE rather than INVISIBLE, so a hidden icon or title takes no space in the row.
      iconVisibility = iconEmpty ? View.GONE : View.VISIBLE;
      titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The content description is set only on SDK 4 and later; the icon reuses the link text for
      // it.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.icon.setContentDescription(noticeLabel);
      }
      this.icon.setVisibility(iconVisibility);
      // loadImage still runs for a blank URL, but by then the icon is already hidden.
      BindingAdapters.loadImage(this.icon, noticeUrl);
      TextViewBindingAdapter.setText(this.title, noticeLabel);
      this.title.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(this.titleText, noticeTitle);
      TextViewBindingAdapter.setText(this.dateText, noticeDate);
      TextViewBindingAdapter.setText(this.summaryText, androidxDatabindingViewDataBindingSafeUnboxNoticeContent);
    }
    // Only bit 2 triggers this, so a new notice alone does not reapply the title style; it runs on
    // the first bind after construction.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.applyTitleStyle(this.title);
    }
  }
}
