/*
 * Turns Android layout resource ids and root-view tags into the matching ViewDataBinding subclass
 * for the app's 44 data-bound layouts. A static SparseIntArray maps each R.layout id to a local
 * number from 1 to 44. getDataBinder switches on that number, checks that the root view's tag
 * equals the expected string, and constructs the binding over the view. LayoutTags serves the
 * reverse direction through getLayoutId, and BrNames turns binding variable ids back into names
 * for convertBrIdToString. All tables are filled in static initializers, so they are populated
 * before any method here can read them, and collectDependencies adds the library's base-adapters
 * mapper beside this one.
 */
package com.mivivia.cosmetics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.MapPutHelper;

import app.databinding.AboutFragmentBindingImpl;
import app.databinding.AddBinding;
import app.databinding.AddButtonBindingImpl;
import app.databinding.AddTemplateFragmentBinding;
import app.databinding.CategoryBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.ColorBindingImpl;
import app.databinding.ColorPickerBindingImpl;
import app.databinding.DdayCardBinding;
import app.databinding.SummaryCardBindingImpl;
import app.databinding.DetailFragmentBinding;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.DetailActivityBindingImpl;
import app.databinding.FragmentContainerViewBindingImpl;
import app.databinding.FragmentHostBindingImpl;
import app.databinding.FullScreenAdDialogFragmentBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.HomeSearchBindingImpl;
import app.databinding.HostFragmentContainerBindingImpl;
import app.databinding.HotDealBindingImpl;
import app.databinding.IconBinding;
import app.databinding.IconImageBindingImpl;
import app.databinding.IconItemBinding;
import app.databinding.IconItemBindingImpl;
import app.databinding.IconListBindingImpl;
import app.databinding.ImagePickerItemBinding;
import app.databinding.ImageSearchButtonBinding;
import app.databinding.ImageSearchWebViewBinding;
import app.databinding.ItemBindingImpl;
import app.databinding.ItemCountBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NativeAdBindingImpl;
import app.databinding.NoticeItemBindingImpl;
import app.databinding.NoticesBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.ProgressBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.SearchBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.SettingsFragmentBindingImpl;
import app.databinding.SimpleFrameBindingImpl;
import app.databinding.StoredCosmeticGalleryItemBinding;
import app.databinding.TemplateItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 이 클래스는 데이터 바인더가 생성하는 클래스입니다.
 * 이 클래스는 바인딩 레이아웃에 대한 바인딩을 수집하고 초기화하는 데 사용됩니다.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local layout numbers run from 1 to 44 in alphabetical order of layout name. None of them
     * is 0, because the SparseIntArray lookup in getDataBinder uses 0 to mean not found. Any
     * renumbering must keep every value positive and distinct, and the switch needs one case per
     * number.
     */
    private static final int LAYOUT_ABOUTFRAGMENT = 1;

    private static final int LAYOUT_ADDACTIVITY = 2;

    private static final int LAYOUT_ADDFRAGMENT = 3;

    private static final int LAYOUT_ADDTEMPLATEFRAGMENT = 4;

    private static final int LAYOUT_AUTHFRAGMENT = 5;

    private static final int LAYOUT_CATEGORYFRAGMENT = 6;

    private static final int LAYOUT_COLORADDITEM = 7;

    private static final int LAYOUT_COLORFRAGMENT = 8;

    private static final int LAYOUT_COLORITEM = 9;

    private static final int LAYOUT_CONTACTUSFRAGMENT = 10;

    private static final int LAYOUT_DETAILACTIVITY = 11;

    private static final int LAYOUT_DETAILFRAGMENT = 12;

    private static final int LAYOUT_DIALOGPERIODITEM = 13;

    private static final int LAYOUT_FULLSCREENADDIALOGFRAGMENT = 14;

    private static final int LAYOUT_GOOGLEIMAGESEARCHITEM = 15;

    private static final int LAYOUT_HOMEFRAGMENT = 16;

    private static final int LAYOUT_HOMENAVITVEADITEM = 17;

    private static final int LAYOUT_HOMESEARCHACTIVITY = 18;

    private static final int LAYOUT_HOMESEARCHFRAGMENT = 19;

    private static final int LAYOUT_HOTDEALACTIVITY = 20;

    private static final int LAYOUT_HOTDEALFRAGMENT = 21;

    private static final int LAYOUT_HOTDEALITEM = 22;

    private static final int LAYOUT_HOTDEALLOADINGITEM = 23;

    private static final int LAYOUT_HOTDEALNATIVEADITEM = 24;

    private static final int LAYOUT_ICONFRAGMENT = 25;

    private static final int LAYOUT_ICONITEM = 26;

    private static final int LAYOUT_IMAGEPICKERFRAGMENT = 27;

    private static final int LAYOUT_IMAGEPICKERITEM = 28;

    private static final int LAYOUT_IMAGESEARCHWEBVIEWFRAGMENT = 29;

    private static final int LAYOUT_ITEMADDBUTTON = 30;

    private static final int LAYOUT_ITEMADDCATEGORY = 31;

    private static final int LAYOUT_ITEMADDCOSMETIC = 32;

    private static final int LAYOUT_ITEMADDDIVIDER = 33;

    private static final int LAYOUT_LISTDIALOGVIEW = 34;

    private static final int LAYOUT_MAINACTIVITY = 35;

    private static final int LAYOUT_NOTICESFRAGMENT = 36;

    private static final int LAYOUT_NOTICESNOTICEITEM = 37;

    private static final int LAYOUT_SEARCHITEM = 38;

    private static final int LAYOUT_SETTINGSACTIVITY = 39;

    private static final int LAYOUT_SETTINGSFRAGMENT = 40;

    private static final int LAYOUT_STATEGROUPHEADERITEM = 41;

    private static final int LAYOUT_STOREDCOSMETICGALLERYITEM = 42;

    private static final int LAYOUT_STOREDCOSMETICGRIDITEM = 43;

    private static final int LAYOUT_STOREDCOSMETICLISTITEM = 44;

    /**
     * Maps an R.layout resource id to a local number. The initial capacity of 44 matches the 44
     * put calls in the static block below, and both getDataBinder overloads read this table first.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

    static {
        // Each put pairs one layout id with its local number. A layout left out of this block
        // reads as 0 in getDataBinder, which then returns null even if the switch has a case for
        // it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_activity, LAYOUT_ADDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_fragment, LAYOUT_ADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_template_fragment, LAYOUT_ADDTEMPLATEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fragment, LAYOUT_AUTHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment, LAYOUT_CATEGORYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_add_item, LAYOUT_COLORADDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_fragment, LAYOUT_COLORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_item, LAYOUT_COLORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_activity, LAYOUT_DETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment, LAYOUT_DETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_period_item, LAYOUT_DIALOGPERIODITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_ad_dialog_fragment, LAYOUT_FULLSCREENADDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_image_search_item, LAYOUT_GOOGLEIMAGESEARCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_navitve_ad_item, LAYOUT_HOMENAVITVEADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_activity, LAYOUT_HOMESEARCHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_fragment, LAYOUT_HOMESEARCHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_deal_activity, LAYOUT_HOTDEALACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_deal_fragment, LAYOUT_HOTDEALFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_deal_item, LAYOUT_HOTDEALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_deal_loading_item, LAYOUT_HOTDEALLOADINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_deal_native_ad_item, LAYOUT_HOTDEALNATIVEADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_fragment, LAYOUT_ICONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_item, LAYOUT_ICONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_picker_fragment, LAYOUT_IMAGEPICKERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_picker_item, LAYOUT_IMAGEPICKERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_search_web_view_fragment, LAYOUT_IMAGESEARCHWEBVIEWFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_button, LAYOUT_ITEMADDBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_category, LAYOUT_ITEMADDCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_cosmetic, LAYOUT_ITEMADDCOSMETIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_divider, LAYOUT_ITEMADDDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_dialog_view, LAYOUT_LISTDIALOGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notices_fragment, LAYOUT_NOTICESFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notices_notice_item, LAYOUT_NOTICESNOTICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_group_header_item, LAYOUT_STATEGROUPHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stored_cosmetic_gallery_item, LAYOUT_STOREDCOSMETICGALLERYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stored_cosmetic_grid_item, LAYOUT_STOREDCOSMETICGRIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stored_cosmetic_list_item, LAYOUT_STOREDCOSMETICLISTITEM);
    }

    /**
     * This is the single-view entry. It resolves the layout id to a local number, verifies the
     * root view's tag, and constructs the binding class chosen for that layout, passing the
     * component and the view straight to its constructor. Worked example: R.layout.home_fragment
     * gives 16, the tag must be "layout/home_fragment_0", and the result is a new
     * HomeFragmentBindingImpl.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. An id this table lacks, such as
        // a layout from another module or one without data binding, therefore comes back as 0
        // here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers denote local layouts. For 0 the tag is never read and the method
        // falls through to return null.
        if(localizedLayoutId > 0) {
            // The tag is read once and used both for the comparison in each case and for the text
            // of the exception.
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag fails here with a RuntimeException, so
            // a null tag never reaches the string comparisons below.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. Every value the static block stores has a matching case,
            // so a number without a case could only come from an entry added to the table
            // elsewhere, and it would reach the final return null.
            switch(localizedLayoutId) {
                // Every case follows one pattern. It compares the tag with that layout's "_0"
                // string, constructs the binding on a match, and otherwise throws.
                case  LAYOUT_ABOUTFRAGMENT: {
                    // The literal sits on the left of equals. A tag that is not a String, such as
                    // an Integer, therefore compares false instead of failing, and leads to the
                    // exception that follows.
                    if ("layout/about_fragment_0".equals(tag)) {
                        return new AboutFragmentBindingImpl(bindingComponent, view);
                    }
                    // Any other tag raises IllegalArgumentException naming the layout and the
                    // received tag. This includes a different suffix or the tag of another layout.
                    // A view inflated from one layout but looked up under another id is reported
                    // here, not bound.
                    throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDACTIVITY: {
                    if ("layout/add_activity_0".equals(tag)) {
                        // FragmentHostBindingImpl is also the class returned for
                        // settings_activity. Both layouts are bound by the same class, so a change
                        // to that class affects both screens.
                        return new FragmentHostBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDFRAGMENT: {
                    if ("layout/add_fragment_0".equals(tag)) {
                        // add_fragment is bound with AddBinding. Binding class names here do not
                        // follow the layout names, so this switch is the place to find which class
                        // a layout uses.
                        return new AddBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDTEMPLATEFRAGMENT: {
                    if ("layout/add_template_fragment_0".equals(tag)) {
                        return new AddTemplateFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_template_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_AUTHFRAGMENT: {
                    if ("layout/auth_fragment_0".equals(tag)) {
                        // auth_fragment yields OnboardingBindingImpl. Renaming or replacing a
                        // binding class means updating the import and this constructor call
                        // together.
                        return new OnboardingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for auth_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYFRAGMENT: {
                    if ("layout/category_fragment_0".equals(tag)) {
                        // category_fragment yields CategoryBindingImpl, while item_add_category
                        // further down yields CategoryItemBinding, a separate class.
                        return new CategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_COLORADDITEM: {
                    if ("layout/color_add_item_0".equals(tag)) {
                        // color_add_item is bound with AddButtonBindingImpl, not with the
                        // ColorBindingImpl used for color_item below.
                        return new AddButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for color_add_item is invalid. Received: " + tag);
                }
                case  LAYOUT_COLORFRAGMENT: {
                    if ("layout/color_fragment_0".equals(tag)) {
                        return new ColorPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for color_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_COLORITEM: {
                    if ("layout/color_item_0".equals(tag)) {
                        return new ColorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for color_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTUSFRAGMENT: {
                    if ("layout/contact_us_fragment_0".equals(tag)) {
                        // contact_us_fragment is bound with SettingsBindingImpl, while
                        // settings_fragment uses SettingsFragmentBindingImpl. The two similar
                        // names are distinct classes.
                        return new SettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DETAILACTIVITY: {
                    if ("layout/detail_activity_0".equals(tag)) {
                        return new DetailActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DETAILFRAGMENT: {
                    if ("layout/detail_fragment_0".equals(tag)) {
                        return new DetailFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERIODITEM: {
                    if ("layout/dialog_period_item_0".equals(tag)) {
                        // dialog_period_item is constructed as IconBinding. The icon_item and
                        // icon_fragment cases use other classes.
                        return new IconBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_period_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FULLSCREENADDIALOGFRAGMENT: {
                    if ("layout/full_screen_ad_dialog_fragment_0".equals(tag)) {
                        return new FullScreenAdDialogFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for full_screen_ad_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_GOOGLEIMAGESEARCHITEM: {
                    if ("layout/google_image_search_item_0".equals(tag)) {
                        return new ImageSearchButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for google_image_search_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEFRAGMENT: {
                    if ("layout/home_fragment_0".equals(tag)) {
                        return new HomeFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMENAVITVEADITEM: {
                    if ("layout/home_navitve_ad_item_0".equals(tag)) {
                        // home_navitve_ad_item builds NativeAdBinding, while
                        // hot_deal_native_ad_item builds NativeAdBindingImpl. The two ad item
                        // layouts use different classes.
                        return new NativeAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_navitve_ad_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMESEARCHACTIVITY: {
                    if ("layout/home_search_activity_0".equals(tag)) {
                        // home_search_activity yields FragmentContainerViewBindingImpl. This class
                        // is distinct from FragmentContainerBindingImpl for main_activity and
                        // HostFragmentContainerBindingImpl for hot_deal_activity.
                        return new FragmentContainerViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_search_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMESEARCHFRAGMENT: {
                    if ("layout/home_search_fragment_0".equals(tag)) {
                        return new HomeSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_search_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HOTDEALACTIVITY: {
                    if ("layout/hot_deal_activity_0".equals(tag)) {
                        return new HostFragmentContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hot_deal_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_HOTDEALFRAGMENT: {
                    if ("layout/hot_deal_fragment_0".equals(tag)) {
                        return new HotDealBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hot_deal_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HOTDEALITEM: {
                    if ("layout/hot_deal_item_0".equals(tag)) {
                        return new ItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hot_deal_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HOTDEALLOADINGITEM: {
                    if ("layout/hot_deal_loading_item_0".equals(tag)) {
                        // hot_deal_loading_item is bound with ProgressBindingImpl, one of four
                        // hot-deal layouts (numbers 20 to 24), each with its own class.
                        return new ProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hot_deal_loading_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HOTDEALNATIVEADITEM: {
                    if ("layout/hot_deal_native_ad_item_0".equals(tag)) {
                        return new NativeAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hot_deal_native_ad_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONFRAGMENT: {
                    if ("layout/icon_fragment_0".equals(tag)) {
                        return new IconListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONITEM: {
                    if ("layout/icon_item_0".equals(tag)) {
                        return new IconImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_item is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGEPICKERFRAGMENT: {
                    if ("layout/image_picker_fragment_0".equals(tag)) {
                        // image_picker_fragment is bound with SearchBinding, while
                        // image_picker_item uses ImagePickerItemBinding.
                        return new SearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for image_picker_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGEPICKERITEM: {
                    if ("layout/image_picker_item_0".equals(tag)) {
                        return new ImagePickerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for image_picker_item is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGESEARCHWEBVIEWFRAGMENT: {
                    if ("layout/image_search_web_view_fragment_0".equals(tag)) {
                        return new ImageSearchWebViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for image_search_web_view_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDBUTTON: {
                    if ("layout/item_add_button_0".equals(tag)) {
                        // item_add_button yields IconItemBinding, while search_item, number 38,
                        // yields IconItemBindingImpl. The suffix separates two different classes.
                        return new IconItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDCATEGORY: {
                    if ("layout/item_add_category_0".equals(tag)) {
                        return new CategoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDCOSMETIC: {
                    if ("layout/item_add_cosmetic_0".equals(tag)) {
                        return new TemplateItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_cosmetic is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDDIVIDER: {
                    if ("layout/item_add_divider_0".equals(tag)) {
                        return new SimpleFrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_divider is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTDIALOGVIEW: {
                    if ("layout/list_dialog_view_0".equals(tag)) {
                        return new RecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_dialog_view is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINACTIVITY: {
                    if ("layout/main_activity_0".equals(tag)) {
                        // main_activity, number 35, yields FragmentContainerBindingImpl.
                        return new FragmentContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTICESFRAGMENT: {
                    if ("layout/notices_fragment_0".equals(tag)) {
                        return new NoticesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for notices_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTICESNOTICEITEM: {
                    if ("layout/notices_notice_item_0".equals(tag)) {
                        return new NoticeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for notices_notice_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHITEM: {
                    if ("layout/search_item_0".equals(tag)) {
                        return new IconItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSACTIVITY: {
                    if ("layout/settings_activity_0".equals(tag)) {
                        // This is the second use of FragmentHostBindingImpl, shared with
                        // add_activity.
                        return new FragmentHostBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSFRAGMENT: {
                    if ("layout/settings_fragment_0".equals(tag)) {
                        return new SettingsFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_STATEGROUPHEADERITEM: {
                    if ("layout/state_group_header_item_0".equals(tag)) {
                        return new ItemCountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for state_group_header_item is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREDCOSMETICGALLERYITEM: {
                    if ("layout/stored_cosmetic_gallery_item_0".equals(tag)) {
                        return new StoredCosmeticGalleryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for stored_cosmetic_gallery_item is invalid. Received: " + tag);
                }
                case  LAYOUT_STOREDCOSMETICGRIDITEM: {
                    if ("layout/stored_cosmetic_grid_item_0".equals(tag)) {
                        // stored_cosmetic_grid_item is bound with DdayCardBinding, and the gallery
                        // and list variants each have their own class.
                        return new DdayCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for stored_cosmetic_grid_item is invalid. Received: " + tag);
                }
                // This is the last case, number 44, the top of the local range.
                case  LAYOUT_STOREDCOSMETICLISTITEM: {
                    if ("layout/stored_cosmetic_list_item_0".equals(tag)) {
                        return new SummaryCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for stored_cosmetic_list_item is invalid. Received: " + tag);
                }
            }
        }
        // The method reaches this line only when the layout id is not in the table, since every
        // matched case either returns or throws. Null here means this mapper does not handle the
        // layout.
        return null;
    }

    /**
     * Each call builds a new one-element list holding a new instance of the mapper from
     * androidx.databinding.library.baseAdapters. Callers never share the list or the mapper
     * between calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Converts a binding variable id to its name through BrNames. For example, 4 gives
     * "viewModel". An id outside 0 to 4 gives null, because SparseArray.get returns null for keys
     * it does not hold.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return BrNames.brNames.get(localId);
    }

    /**
     * This is the multi-view overload. It returns null for a null or empty array, then inspects
     * only views[0]. For a known layout whose first view is untagged it throws. In every other
     * case it returns null, since no layout has a case in this overload.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null check comes first, so views.length and views[0] are never reached on a null
        // array. An empty array is turned away before the index access.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view overload, with 0 meaning the layout is not
        // local.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The remaining elements of the array are never
            // examined.
            final Object tag = views[0].getTag();
            // This is the same failure as the single-view path: a known layout whose first view
            // has no tag raises a RuntimeException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // A tagged first view of a known layout also ends here, so this overload returns null for
        // every input that does not throw.
        return null;
    }

    /**
     * Looks up a root-view tag string in LayoutTags and returns the value stored under it, with 0
     * meaning absent. Passing that value to getDataBinder then goes through
     * INTERNAL_LAYOUT_ID_LOOKUP to a local number.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 at once. The HashMap lookup below would also give null, and so 0,
        // unless a null key had been stored.
        if (tag == null) {
            return 0;
        }
        // The value is kept boxed because HashMap.get returns null for a missing key. Unboxing
        // that straight into an int would throw NullPointerException.
        Integer tmpVal = LayoutTags.layoutTagIds.get(tag);
        // An unknown tag such as "layout/home_fragment_1" yields 0. A stored tag yields its
        // Integer, unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * 이 클래스는 데이터 바인딩에서 사용되는 Binder 변수명을 제공하는 클래스입니다.
     */
    public static final class BrNames {

        /**
         * Maps binding variable ids to their names. The capacity of 5 matches the five entries,
         * ids 0 to 4, put in the static block.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(5);
        static {
            // In the data binding library, id 0 (BR._all) stands for every bindable property at
            // once. The other four ids name the variables the layouts declare.
            brNames.put(0, "_all");
            brNames.put(1, "category");
            brNames.put(2, "model");
            brNames.put(3, "notice");
            // Id 4 is the highest key. convertBrIdToString returns null for 5 or above and for any
            // negative id.
            brNames.put(4, "viewModel");
        }
    }

    /**
     * 이 클래스는 데이터 바인딩에서 사용되는 HashMap을 제공하는 클래스입니다.
     * 해당 HashMap은 데이터 바인딩에서 사용되는 Layout과 Layout의 태그를 매핑하는 데 사용됩니다.
     * 따라서 바인딩할 때, Layout의 태그를 이용해 HashMap에서 Layout을 찾을 수 있습니다.
     */
    public static final class LayoutTags {

        /**
         * This is the tag-to-value map read by getLayoutId. It is filled once, in the static block
         * below, when LayoutTags is first loaded.
         */
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(44);
        static {
            // This local alias for the shared map is passed unchanged to each helper call.
            final HashMap<String, Integer> tmpMap = layoutTagIds;
            // Each of the eleven calls hands MapPutHelper.putLayouts the shared map together with
            // four layout ids, each followed by its tag string. Together they cover the same 44
            // layouts as INTERNAL_LAYOUT_ID_LOOKUP, in the same alphabetical order. In every call
            // the first layout id comes before the map and its tag after it, while the other three
            // pairs are written as id then tag.
            MapPutHelper.putLayouts(
                R.layout.about_fragment, tmpMap,
                "layout/about_fragment_0",
                R.layout.add_activity, "layout/add_activity_0",
                R.layout.add_fragment, "layout/add_fragment_0",
                R.layout.add_template_fragment, "layout/add_template_fragment_0");
            // The tag strings here must stay identical to the literals checked in getDataBinder.
            // Otherwise a tag accepted in one place is rejected or unknown in the other.
            MapPutHelper.putLayouts(
                R.layout.auth_fragment, tmpMap,
                "layout/auth_fragment_0",
                R.layout.category_fragment, "layout/category_fragment_0",
                R.layout.color_add_item, "layout/color_add_item_0",
                R.layout.color_fragment, "layout/color_fragment_0");
            MapPutHelper.putLayouts(
                R.layout.color_item, tmpMap,
                "layout/color_item_0",
                R.layout.contact_us_fragment, "layout/contact_us_fragment_0",
                R.layout.detail_activity, "layout/detail_activity_0",
                R.layout.detail_fragment, "layout/detail_fragment_0");
            MapPutHelper.putLayouts(
                R.layout.dialog_period_item, tmpMap,
                "layout/dialog_period_item_0",
                R.layout.full_screen_ad_dialog_fragment, "layout/full_screen_ad_dialog_fragment_0",
                R.layout.google_image_search_item, "layout/google_image_search_item_0",
                R.layout.home_fragment, "layout/home_fragment_0");
            MapPutHelper.putLayouts(
                R.layout.home_navitve_ad_item, tmpMap,
                "layout/home_navitve_ad_item_0",
                R.layout.home_search_activity, "layout/home_search_activity_0",
                R.layout.home_search_fragment, "layout/home_search_fragment_0",
                R.layout.hot_deal_activity, "layout/hot_deal_activity_0");
            MapPutHelper.putLayouts(
                R.layout.hot_deal_fragment, tmpMap,
                "layout/hot_deal_fragment_0",
                R.layout.hot_deal_item, "layout/hot_deal_item_0",
                R.layout.hot_deal_loading_item, "layout/hot_deal_loading_item_0",
                R.layout.hot_deal_native_ad_item, "layout/hot_deal_native_ad_item_0");
            // This group covers local numbers 25 to 28: icon_fragment, icon_item,
            // image_picker_fragment and image_picker_item.
            MapPutHelper.putLayouts(
                R.layout.icon_fragment, tmpMap,
                "layout/icon_fragment_0",
                R.layout.icon_item, "layout/icon_item_0",
                R.layout.image_picker_fragment, "layout/image_picker_fragment_0",
                R.layout.image_picker_item, "layout/image_picker_item_0");
            MapPutHelper.putLayouts(
                R.layout.image_search_web_view_fragment, tmpMap,
                "layout/image_search_web_view_fragment_0",
                R.layout.item_add_button, "layout/item_add_button_0",
                R.layout.item_add_category, "layout/item_add_category_0",
                R.layout.item_add_cosmetic, "layout/item_add_cosmetic_0");
            MapPutHelper.putLayouts(
                R.layout.item_add_divider, tmpMap,
                "layout/item_add_divider_0",
                R.layout.list_dialog_view, "layout/list_dialog_view_0",
                R.layout.main_activity, "layout/main_activity_0",
                R.layout.notices_fragment, "layout/notices_fragment_0");
            MapPutHelper.putLayouts(
                R.layout.notices_notice_item, tmpMap,
                "layout/notices_notice_item_0",
                R.layout.search_item, "layout/search_item_0",
                R.layout.settings_activity, "layout/settings_activity_0",
                R.layout.settings_fragment, "layout/settings_fragment_0");
            // The last group ends with stored_cosmetic_list_item, local number 44. A new
            // data-bound layout needs a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch
            // case and a tag entry here before both getLayoutId and getDataBinder can handle it.
            MapPutHelper.putLayouts(
                R.layout.state_group_header_item, tmpMap,
                "layout/state_group_header_item_0",
                R.layout.stored_cosmetic_gallery_item, "layout/stored_cosmetic_gallery_item_0",
                R.layout.stored_cosmetic_grid_item, "layout/stored_cosmetic_grid_item_0",
                R.layout.stored_cosmetic_list_item, "layout/stored_cosmetic_list_item_0");
        }
    }
}
