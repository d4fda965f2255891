/*
 * Injects an AddTemplateFragment; InjectableFragment casts its generated component to this.
 */
package ui.addtemplate;

import com.mivivia.cosmetics.ui.add.template.AddTemplateFragment;

public interface TemplateFragmentInjector {
   void injectFragment(AddTemplateFragment fragment);
}
