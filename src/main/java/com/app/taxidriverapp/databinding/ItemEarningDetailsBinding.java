/*
 * Declares the typed handle for the earnings-detail row layout. It holds seven TextView references
 * set at construction, a bindable earnings record in mValues, and static factories that either
 * inflate R.layout.item_earning_details or attach to a view that is already inflated. Callers get
 * an instance through inflate or bind, then pass a record to setValues. The concrete subclass
 * decides how that record reaches the views, and getValues only reads back what was last stored.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.EarningDetailResponseModel;

public abstract class ItemEarningDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView serviceAmount;

  @NonNull
  public final TextView serviceDate;

  @NonNull
  public final TextView serviceKm;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePaymentType;

  @NonNull
  public final TextView serviceTime;

  /**
   * Holds the record last passed to setValues, and is null until then or after null is passed.
   */
  @Bindable
  protected EarningDetailResponseModel.Data mValues;

  /**
   * The subclass must pass the views in this parameter order. All seven are TextView, so the type
   * checker would not catch two of them swapped.
   */
  protected ItemEarningDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, TextView serviceAmount, TextView serviceDate, TextView serviceKm,
      TextView serviceName, TextView servicePaymentType, TextView serviceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.serviceAmount = serviceAmount;
    this.serviceDate = serviceDate;
    this.serviceKm = serviceKm;
    this.serviceName = serviceName;
    this.servicePaymentType = servicePaymentType;
    this.serviceTime = serviceTime;
  }

  public abstract void setValues(@Nullable EarningDetailResponseModel.Data values);

  @Nullable
  public EarningDetailResponseModel.Data getValues() {
    return mValues;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemEarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEarningDetailsBinding>inflateInternal(inflater, R.layout.item_earning_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is attached nowhere and gets no parent layout parameters.
   */
  @NonNull
  public static ItemEarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEarningDetailsBinding>inflateInternal(inflater, R.layout.item_earning_details, null, false, component);
  }

  public static ItemEarningDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarningDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEarningDetailsBinding)bind(component, view, R.layout.item_earning_details);
  }
}
