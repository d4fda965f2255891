/*
 * Describes one navigation action: a fixed action id plus a bundle carrying the category id under
 * the key categoryId. Equality and hashing look only at the category id, since the action id is
 * the same for every instance.
 */
package app.ui.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mivivia.cosmetics.R;

import java.util.Objects;

/**
 * Navigation from the add screen to a new custom template of a category (argument categoryId).
 */
public final class ActionAddFragmentToAddTemplateFragment implements NavDirections {
   public final String categoryId;
   public final int actionId;

   public ActionAddFragmentToAddTemplateFragment(String categoryId) {
      this.categoryId = categoryId;
      // The same action id for every instance.
      this.actionId = R.id.action_add_fragment_to_add_template_fragment;
   }

   @Override
   public final Bundle getArguments() {
      // A new bundle is built on each call, so callers may change it without touching this object.
      Bundle arguments = new Bundle();
      arguments.putString("categoryId", this.categoryId);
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
      } else if (!(other instanceof ActionAddFragmentToAddTemplateFragment)) {
         return false;
      } else {
         return Objects.equals(this.categoryId, ((ActionAddFragmentToAddTemplateFragment) other).categoryId);
      }
   }

   @Override
   public final int hashCode() {
      return this.categoryId.hashCode();
   }

   @Override
   public final String toString() {
      return "ActionAddFragmentToAddTemplateFragment(categoryId=" + this.categoryId + ')';
   }
}
