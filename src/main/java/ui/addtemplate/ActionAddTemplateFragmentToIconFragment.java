/*
 * Navigation directions for the action to the icon screen, carrying one iconId argument.
 * getArguments packs iconId into a Bundle under the key "iconId". Equality, hashing and toString
 * depend on iconId alone; actionId is always the same resource id, so it is not compared.
 */
package ui.addtemplate;

import android.os.Bundle;

import com.mivivia.cosmetics.R;

import java.util.Objects;

import androidx.navigation.NavDirections;

public final class ActionAddTemplateFragmentToIconFragment implements NavDirections {
   public final String iconId;
   public final int actionId;

   public ActionAddTemplateFragmentToIconFragment(String iconId) {
      this.iconId = iconId;
      this.actionId = R.id.action_add_template_fragment_to_icon_fragment;
   }

   @Override
   public final Bundle getArguments() {
      // A new Bundle is built on each call; a null iconId is stored as a null string under the
      // key.
      Bundle arguments = new Bundle();
      arguments.putString("iconId", this.iconId);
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
      } else if (!(other instanceof ActionAddTemplateFragmentToIconFragment)) {
         return false;
      } else {
         ActionAddTemplateFragmentToIconFragment that = (ActionAddTemplateFragmentToIconFragment)other;
         return !Objects.equals(this.iconId, that.iconId) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Needs a non-null iconId; a null one throws NullPointerException here, though equals
      // accepts null through Objects.equals.
      return this.iconId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionAddTemplateFragmentToIconFragment(iconId=");
      builder.append(this.iconId);
      builder.append(')');
      return builder.toString();
   }
}
