/*
 * Gives typed access to the four views of the weather widget layout: an image, a LinearLayout and
 * two FontTextViews under a ConstraintLayout root. The inflate overloads build the view tree and
 * hand its root to bind. bind looks up each view by ID and either returns a fully populated
 * instance or throws naming the first ID it could not find. Callers then read the public final
 * fields directly and reach the top view through getRoot.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;
import com.dalrotia.client.widget.FontTextView;

public final class LayoutFdWeatherWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView weatherImg;

  @NonNull
  public final LinearLayout weatherInfo;

  @NonNull
  public final FontTextView weatherTemperature;

  @NonNull
  public final FontTextView weatherText;

  private LayoutFdWeatherWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView weatherImg, @NonNull LinearLayout weatherInfo,
      @NonNull FontTextView weatherTemperature, @NonNull FontTextView weatherText) {
    this.rootView = rootView;
    this.weatherImg = weatherImg;
    this.weatherInfo = weatherInfo;
    this.weatherTemperature = weatherTemperature;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFdWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFdWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so a true
    // flag with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_fd_weather_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFdWeatherWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The checks stop at the first absent view in the order weather_img, weather_info,
    // weather_temperature, weather_text. Views found before it are discarded along with the block.
    missingId: {
      id = R.id.weather_img;
      ImageView weatherImg = rootView.findViewById(id);
      if (weatherImg == null) {
        break missingId;
      }

      id = R.id.weather_info;
      LinearLayout weatherInfo = rootView.findViewById(id);
      if (weatherInfo == null) {
        break missingId;
      }

      id = R.id.weather_temperature;
      FontTextView weatherTemperature = rootView.findViewById(id);
      if (weatherTemperature == null) {
        break missingId;
      }

      id = R.id.weather_text;
      FontTextView weatherText = rootView.findViewById(id);
      if (weatherText == null) {
        break missingId;
      }

      // bind is only valid on a tree whose root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFdWeatherWidgetBinding((ConstraintLayout) rootView, weatherImg, weatherInfo,
          weatherTemperature, weatherText);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
