/*
 * Declares the rating screen's view handles and a bindable currentBooking variable, plus inflate
 * and bind helpers for R.layout.fragment_rating. The concrete subclass implements
 * setCurrentBooking to store the value in mCurrentBooking and schedule a rebind, which then fills
 * the title text and the user image from it; getCurrentBooking returns the stored value, null
 * until set.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.CurrentBookingResponseModel;

public abstract class FragmentRatingBinding extends ViewDataBinding {
  /**
   * comments and ratingBar are handed out as plain views; this binding does not read their input
   * back into the model.
   */
  @NonNull
  public final EditText comments;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView skip;

  @NonNull
  public final CardView updateButton;

  @NonNull
  public final ImageView userImage;

  @Bindable
  protected CurrentBookingResponseModel.Data mCurrentBooking;

  /**
   * The subclass resolves each view from its slot array and passes it here in this parameter
   * order.
   */
  protected FragmentRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText comments, RatingBar ratingBar, TextView skip, CardView updateButton,
      ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.ratingBar = ratingBar;
    this.skip = skip;
    this.updateButton = updateButton;
    this.userImage = userImage;
  }

  /**
   * The implementation must mark the binding dirty and request a rebind, or the screen keeps its
   * old content.
   */
  public abstract void setCurrentBooking(CurrentBookingResponseModel.Data currentBooking);

  public CurrentBookingResponseModel.Data getCurrentBooking() {
    return mCurrentBooking;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, null, false, component);
  }

  /**
   * Binds an already inflated view; the result is cast to this type.
   */
  public static FragmentRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRatingBinding)bind(component, view, R.layout.fragment_rating);
  }
}
