/*
 * Immutable snapshot of the detail screen's fields, from title and category through dates,
 * quantity, period, color and image URL. copy$default builds a changed copy: a bit mask picks each
 * field from either the existing state or its argument, and the non-optional fields are then
 * null-checked. equals, hashCode and toString cover all eleven fields, and only color and imageUrl
 * are hashed as nullable.
 */
package app.detail.coroutines;

import com.mivivia.cosmetics.shared.model.Category;
import com.mivivia.cosmetics.shared.model.Icon;
import com.mivivia.cosmetics.shared.model.State;

import app.model.IconItem;

import kotlin.jvm.internal.Intrinsics;

public final class DetailUiState {

  public final String toolbarTitle;

  public final Icon icon;

  public final Category category;

  public final String brand;

  public final State state;

  public final long openDate;

  public final long endDate;

  public final int quantity;

  public final IconItem period;

  /**
   * May be null; equals, hashCode and toString all tolerate that.
   */
  public final String color;

  public final String imageUrl;

  public DetailUiState(String toolbarTitle, Icon icon, Category category, String brand,
      State state, long openDate, long endDate, int quantity, IconItem period,
      String color, String imageUrl) {
    this.toolbarTitle = toolbarTitle;
    this.icon = icon;
    this.category = category;
    this.brand = brand;
    this.state = state;
    this.openDate = openDate;
    this.endDate = endDate;
    this.quantity = quantity;
    this.period = period;
    this.color = color;
    this.imageUrl = imageUrl;
  }

  // each set bit of mask keeps the current value instead of the given one;
  // title and category have no parameter and must be kept
  public static DetailUiState copy$default(DetailUiState detailUiState, Icon icon, String brand, State state, long openDate, long endDate, int quantity, IconItem period, String color, String imageUrl, int mask) {
    // With bit 1 or bit 4 clear, these become null and fail the checks below. Mask 5 (1 | 4) keeps
    // only the title and category and takes every other field from the arguments; mask 7 (5 | 2)
    // also keeps the icon.
    String newToolbarTitle = (mask & 1) != 0 ? detailUiState.toolbarTitle : null;
    Icon newIcon = (mask & 2) != 0 ? detailUiState.icon : icon;
    Category newCategory = (mask & 4) != 0 ? detailUiState.category : null;
    String newBrand = (mask & 8) != 0 ? detailUiState.brand : brand;
    State newState = (mask & 16) != 0 ? detailUiState.state : state;
    long newOpenDate = (mask & 32) != 0 ? detailUiState.openDate : openDate;
    long newEndDate = (mask & 64) != 0 ? detailUiState.endDate : endDate;
    int newQuantity = (mask & 128) != 0 ? detailUiState.quantity : quantity;
    IconItem newPeriod = (mask & 256) != 0 ? detailUiState.period : period;
    String newColor = (mask & 512) != 0 ? detailUiState.color : color;
    String newImageUrl = (mask & 1024) != 0 ? detailUiState.imageUrl : imageUrl;
    // The checks run after selection, so they cover kept and given values alike. openDate,
    // endDate, quantity, color and imageUrl go unchecked: the first three are primitives and the
    // last two are nullable.
    Intrinsics.checkNotNullParameter(newToolbarTitle, "toolbarTitle");
    Intrinsics.checkNotNullParameter(newIcon, "icon");
    Intrinsics.checkNotNullParameter(newCategory, "category");
    Intrinsics.checkNotNullParameter(newBrand, "brand");
    Intrinsics.checkNotNullParameter(newState, "state");
    Intrinsics.checkNotNullParameter(newPeriod, "period");
    return new DetailUiState(newToolbarTitle, newIcon, newCategory, newBrand, newState, newOpenDate, newEndDate, newQuantity, newPeriod, newColor, newImageUrl);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof DetailUiState))
      return false;
    DetailUiState object = (DetailUiState) other;
    if (!Intrinsics.areEqual(this.toolbarTitle, object.toolbarTitle))
      return false;
    // Icon, category, state and period are compared by reference with != rather than with equals.
    if (this.icon != object.icon)
      return false;
    if (this.category != object.category)
      return false;
    if (!Intrinsics.areEqual(this.brand, object.brand))
      return false;
    if (this.state != object.state)
      return false;
    if (this.openDate != object.openDate)
      return false;
    if (this.endDate != object.endDate)
      return false;
    if (this.quantity != object.quantity)
      return false;
    if (this.period != object.period)
      return false;
    if (!Intrinsics.areEqual(this.color, object.color))
      return false;
    if (!Intrinsics.areEqual(this.imageUrl, object.imageUrl))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Calls hashCode directly on toolbarTitle, icon, category, brand, state and period, so it
    // expects those to be non-null, as copy$default checks. Each step multiplies the running
    // result by 31 and adds the next field.
    int result = this.toolbarTitle.hashCode();
    result = result * 31 + this.icon.hashCode();
    result = result * 31 + this.category.hashCode();
    result = result * 31 + this.brand.hashCode();
    result = result * 31 + this.state.hashCode();
    // Folds the long into an int by XORing its high and low 32 bits. For example, openDate
    // 4294967297 (2^32 + 1) has both halves equal to 1, so it contributes 0.
    result = result * 31 + (int) (this.openDate ^ (this.openDate >>> 32));
    result = result * 31 + (int) (this.endDate ^ (this.endDate >>> 32));
    result = result * 31 + this.quantity;
    result = result * 31 + this.period.hashCode();
    // A null color or imageUrl contributes 0 instead of throwing.
    result = result * 31 + (this.color == null ? 0 : this.color.hashCode());
    result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DetailUiState(toolbarTitle=");
    sb.append(this.toolbarTitle);
    sb.append(", icon=");
    sb.append(this.icon);
    sb.append(", category=");
    sb.append(this.category);
    sb.append(", brand=");
    sb.append(this.brand);
    sb.append(", state=");
    sb.append(this.state);
    sb.append(", openDate=");
    sb.append(this.openDate);
    sb.append(", endDate=");
    sb.append(this.endDate);
    sb.append(", quantity=");
    sb.append(this.quantity);
    sb.append(", period=");
    sb.append(this.period);
    sb.append(", color=");
    sb.append(this.color);
    sb.append(", imageUrl=");
    sb.append(this.imageUrl);
    sb.append(')');
    return sb.toString();
  }
}
