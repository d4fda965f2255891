package com.mivivia.cosmetics.ui.icon;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsHelper;

import kotlin.jvm.internal.Intrinsics;

import m9.e_2;

import repository.IconRepository;

import sg.b0_2;
import sg.c0_2;
import sg.d0_2;
import sg.e0_2;
import sg.h0_2;
import sg.q0_2;

public final class IconViewModel extends ViewModel {

  public final IconRepository iconRepository;
  public final AnalyticsHelper analyticsHelper;

  public final h0_2 iconEvents;
  public final d0_2 iconEventFlow;
  public String iconName;
  public final q0_2 iconState;
  public final e0_2 iconStateFlow;
  public boolean initialized;

  public IconViewModel(IconRepository iconRepository, AnalyticsHelper analyticsHelper) {
    super();
    Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
    this.iconRepository = iconRepository;
    this.analyticsHelper = analyticsHelper;
    b0_2 event = h8.d0_2.a(0, null, 6);
    this.iconEvents = (h0_2) event;
    this.iconEventFlow = new d0_2<>(event);
    this.iconName = "";
    c0_2 create = e_2.a(null);
    this.iconState = (q0_2) create;
    this.iconStateFlow = (e0_2) e7.a_2.a(create);
    this.initialized = true;
  }

  public final void selectIcon(String iconName, boolean silent) {
      Intrinsics.checkNotNullParameter(iconName, "iconName");
      this.iconName = iconName;
      if (iconName.length() <= 0 || silent) {
          return;
      }
      AnalyticsHelper.DefaultImpls.logEvent$default(this.analyticsHelper, "change_icon", null, 2, null);
  }

  public static abstract class IconEvent {

    public static final class IconSelected extends IconEvent {

      public final int index;
      public IconSelected(int index) {
        this.index = index;
      }
    }
  }
}
