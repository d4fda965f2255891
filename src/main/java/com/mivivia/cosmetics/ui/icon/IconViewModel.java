/*
 * Holds the icon-picking screen's state: the name of the chosen icon, a list of icons held in a
 * state flow that starts as null, and a one-shot event stream. The constructor wraps each mutable
 * flow in a read-only view for collectors, while the mutable flows remain the place where values
 * are pushed. selectIcon stores the new name and logs an analytics event unless the name is empty
 * or the call is marked silent.
 */
package com.mivivia.cosmetics.ui.icon;

import androidx.lifecycle.ViewModel;

import app.ui2.AnalyticsHelper;

import kotlin.jvm.internal.Intrinsics;

import com.mivivia.cosmetics.shared.model.Icon;

import domain.usecase.icon.GetIconsUseCase;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class IconViewModel extends ViewModel {

  public final GetIconsUseCase iconRepository;
  public final AnalyticsHelper analyticsHelper;

  public final MutableSharedFlow<IconEvent> iconEvents;
  public final SharedFlow<IconEvent> iconEventFlow;
  public String iconName;
  public final MutableStateFlow<List<Icon>> iconState;
  public final StateFlow<List<Icon>> iconStateFlow;
  public boolean initialized;

  public IconViewModel(GetIconsUseCase iconRepository, AnalyticsHelper analyticsHelper) {
    super();
    Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
    this.iconRepository = iconRepository;
    this.analyticsHelper = analyticsHelper;
    // With no replay and no extra buffer, emit suspends until every current collector takes the
    // event, and an event sent while nobody collects is dropped.
    MutableSharedFlow<IconEvent> event = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    this.iconEvents = event;
    this.iconEventFlow = FlowKt.asSharedFlow(event);
    this.iconName = "";
    // Null marks icons not yet loaded, so collectors of iconStateFlow see null first.
    MutableStateFlow<List<Icon>> create = StateFlowKt.MutableStateFlow(null);
    this.iconState = create;
    this.iconStateFlow = FlowKt.asStateFlow(create);
    this.initialized = true;
  }

  public final void selectIcon(String iconName, boolean silent) {
      Intrinsics.checkNotNullParameter(iconName, "iconName");
      this.iconName = iconName;
      // Example: selectIcon("", false) stores the empty name and returns without logging, and
      // selectIcon("x", true) stores it silently; only a non-empty name with silent false reaches
      // logEvent.
      if (iconName.length() <= 0 || silent) {
          return;
      }
      this.analyticsHelper.logEvent("change_icon", null);
  }

  public final String getIconName() {
    return this.iconName;
  }

  public static abstract class IconEvent {

    public static final class IconSelected extends IconEvent {

      /**
       * Position of the chosen icon in the icon list.
       */
      public final int index;
      public IconSelected(int index) {
        this.index = index;
      }
    }
  }
}
