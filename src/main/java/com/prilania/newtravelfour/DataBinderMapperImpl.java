/*
 * Maps this module's twenty layout resources to their generated ViewDataBinding classes for the
 * androidx data binding framework. A layout resource id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root view's tag
 * string before constructing the matching BindingImpl. getLayoutId runs the opposite way, from tag
 * string back to layout id, and convertBrIdToString turns binding property ids into their names.
 * All lookup tables are static, filled once in class initializers and only read afterwards.
 * collectDependencies names the mappers of three other libraries alongside this one.
 */
package com.prilania.newtravelfour;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.swmcqyf.mxnt.R;
import com.prilania.newtravelfour.databinding.ActivityArticleDetailBindingImpl;
import com.prilania.newtravelfour.databinding.ActivityArticleListBindingImpl;
import com.prilania.newtravelfour.databinding.ActivityDetailedListBindingImpl;
import com.prilania.newtravelfour.databinding.ActivityDetailedListEditBindingImpl;
import com.prilania.newtravelfour.databinding.ActivityLauncherBindingImpl;
import com.prilania.newtravelfour.databinding.ActivityMainBindingImpl;
import com.prilania.newtravelfour.databinding.ActivityNoteEditBindingImpl;
import com.prilania.newtravelfour.databinding.ActivityWallpaperDetailBindingImpl;
import com.prilania.newtravelfour.databinding.DialogDeleteConfirmBindingImpl;
import com.prilania.newtravelfour.databinding.DialogEditBindingImpl;
import com.prilania.newtravelfour.databinding.FraMainFourBindingImpl;
import com.prilania.newtravelfour.databinding.FraMainMyBindingImpl;
import com.prilania.newtravelfour.databinding.FraMainOneBindingImpl;
import com.prilania.newtravelfour.databinding.FraMainThreeBindingImpl;
import com.prilania.newtravelfour.databinding.FraMainTwoBindingImpl;
import com.prilania.newtravelfour.databinding.ItemArticle2BindingImpl;
import com.prilania.newtravelfour.databinding.ItemArticle3BindingImpl;
import com.prilania.newtravelfour.databinding.ItemArticleBindingImpl;
import com.prilania.newtravelfour.databinding.LayoutTitleBarBindingImpl;
import com.prilania.newtravelfour.databinding.LayoutWallpaperListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 20 with no zero, because SparseIntArray.get returns 0 for an
   * absent key. That lets getDataBinder read 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 2;

  private static final int LAYOUT_ACTIVITYDETAILEDLIST = 3;

  private static final int LAYOUT_ACTIVITYDETAILEDLISTEDIT = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 7;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 8;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 9;

  private static final int LAYOUT_DIALOGEDIT = 10;

  private static final int LAYOUT_FRAMAINFOUR = 11;

  private static final int LAYOUT_FRAMAINMY = 12;

  private static final int LAYOUT_FRAMAINONE = 13;

  private static final int LAYOUT_FRAMAINTHREE = 14;

  private static final int LAYOUT_FRAMAINTWO = 15;

  private static final int LAYOUT_ITEMARTICLE = 16;

  private static final int LAYOUT_ITEMARTICLE2 = 17;

  private static final int LAYOUT_ITEMARTICLE3 = 18;

  private static final int LAYOUT_LAYOUTTITLEBAR = 19;

  private static final int LAYOUT_LAYOUTWALLPAPERLISTITEM = 20;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 20 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // A layout missing from this block gets 0 from the lookup, so getDataBinder returns null for
    // it even if a case exists in the switch. Adding a layout therefore means updating this table,
    // the switch and InnerLayoutIdLookup together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailed_list, LAYOUT_ACTIVITYDETAILEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailed_list_edit, LAYOUT_ACTIVITYDETAILEDLISTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_edit, LAYOUT_ACTIVITYNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_four, LAYOUT_FRAMAINFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article2, LAYOUT_ITEMARTICLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article3, LAYOUT_ITEMARTICLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallpaper_list_item, LAYOUT_LAYOUTWALLPAPERLISTITEM);
  }

  /**
   * Builds a new list on every call, holding one new mapper each for the androidx base adapters,
   * com.viterbi.common and com.elririx.richeditor. The capacity of 3 matches those three
   * additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.elririx.richeditor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads the name from InnerBrLookup. For example, 3 gives "titleRight", and an id with no entry
   * gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Works in three steps: translate the layout id to a local number, require a non-null root tag,
   * then check that the tag matches the layout before building its binding. A layout unknown to
   * this mapper yields null, while a known layout with a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.dialog_edit maps to 10 (LAYOUT_DIALOGEDIT), and any resource id not in
    // the table maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's twenty, so control skips straight to
    // returning null.
    if(localizedLayoutId > 0) {
      // The tag check runs only for known layouts, so an untagged view of an unrelated layout
      // still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          // Each case accepts only the "layout/<name>_0" tag form. Any other tag for the same
          // layout throws IllegalArgumentException, with the received tag included in the message.
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLELIST: {
          if ("layout/activity_article_list_0".equals(tag)) {
            return new ActivityArticleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILEDLIST: {
          if ("layout/activity_detailed_list_0".equals(tag)) {
            return new ActivityDetailedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILEDLISTEDIT: {
          if ("layout/activity_detailed_list_edit_0".equals(tag)) {
            return new ActivityDetailedListEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed_list_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEEDIT: {
          if ("layout/activity_note_edit_0".equals(tag)) {
            return new ActivityNoteEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
          if ("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new ActivityWallpaperDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONFIRM: {
          if ("layout/dialog_delete_confirm_0".equals(tag)) {
            return new DialogDeleteConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINFOUR: {
          if ("layout/fra_main_four_0".equals(tag)) {
            return new FraMainFourBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE2: {
          if ("layout/item_article2_0".equals(tag)) {
            return new ItemArticle2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE3: {
          if ("layout/item_article3_0".equals(tag)) {
            return new ItemArticle3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLPAPERLISTITEM: {
          if ("layout/layout_wallpaper_list_item_0".equals(tag)) {
            return new LayoutWallpaperListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallpaper_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0. Every matched case either returns a binding or
    // throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view falls through to
      // return null. A null tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: maps a tag string to its R.layout id. For example,
   * "layout/fra_main_my_0" gives R.layout.fra_main_my.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the value that also stands for "not found", without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException. Unknown tags therefore also return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Held in a nested class, so the table is built on first access to sKeys, as Java class
   * initialization ensures. Ids 0 to 4 each have one name, and capacity 5 matches.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // "OnClickListener" (1) and "onClickListener" (2) differ only in the case of the first
      // letter and are kept as separate ids.
      sKeys.put(1, "OnClickListener");
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "titleRight");
      sKeys.put(4, "titleStr");
    }
  }

  /**
   * Keys are the same tag strings the switch in getDataBinder compares against, and values are
   * R.layout ids. The twenty entries mirror INTERNAL_LAYOUT_ID_LOOKUP and must stay in step with
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Only the "_0" tag of each layout is registered, so getLayoutId returns 0 for any other
      // suffix.
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_list_0", R.layout.activity_article_list);
      sKeys.put("layout/activity_detailed_list_0", R.layout.activity_detailed_list);
      sKeys.put("layout/activity_detailed_list_edit_0", R.layout.activity_detailed_list_edit);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_note_edit_0", R.layout.activity_note_edit);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/fra_main_four_0", R.layout.fra_main_four);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_article2_0", R.layout.item_article2);
      sKeys.put("layout/item_article3_0", R.layout.item_article3);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_wallpaper_list_item_0", R.layout.layout_wallpaper_list_item);
    }
  }
}
