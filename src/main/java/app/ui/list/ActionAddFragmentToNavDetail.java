/*
 * Describes the navigation action to the detail graph, carrying cosmeticId and isEdit in a fresh
 * bundle on each getArguments call. Two instances are equal when both arguments match; the fixed
 * action id is left out.
 */
package app.ui.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mivivia.cosmetics.R;

import java.util.Objects;

/**
 * Navigation from the add screen to the detail of a new cosmetic made from a template (arguments cosmeticId = the
 * template id, isEdit = false).
 */
public final class ActionAddFragmentToNavDetail implements NavDirections {
   public final String cosmeticId;
   public final boolean isEdit;
   public final int actionId;

   public ActionAddFragmentToNavDetail(String cosmeticId, boolean isEdit) {
      this.cosmeticId = cosmeticId;
      this.isEdit = isEdit;
      this.actionId = R.id.action_add_fragment_to_nav_detail;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      arguments.putString("cosmeticId", this.cosmeticId);
      arguments.putBoolean("isEdit", this.isEdit);
      return arguments;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionAddFragmentToNavDetail)) {
         return false;
      } else {
         ActionAddFragmentToNavDetail that = (ActionAddFragmentToNavDetail) other;
         // Objects.equals lets two null ids compare equal.
         return Objects.equals(this.cosmeticId, that.cosmeticId) && this.isEdit == that.isEdit;
      }
   }

   @Override
   public final int hashCode() {
      // Example: a null id hashes to 0, so with isEdit true the result is 0 * 31 + 1 = 1; equal
      // objects always give equal hashes.
      return Objects.hashCode(this.cosmeticId) * 31 + (this.isEdit ? 1 : 0);
   }

   @Override
   public final String toString() {
      return "ActionAddFragmentToNavDetail(cosmeticId=" + this.cosmeticId + ", isEdit=" + this.isEdit + ')';
   }
}
