package imagepicker;

import com.mivivia.cosmetics.ui.image.ImagePickerFragment;

/** Hilt injector of ImagePickerFragment (its AdManager), implemented by the fragment component. */
public interface ImagePickerFragmentInjector {
   void injectImagePickerFragment(ImagePickerFragment fragment);
}
