/*
 * Declares the document-row binding: two image views as fields and a documentName variable that
 * holds a GetProviderListDocumentsModel.Data. It also offers inflate and bind entry points for
 * item_document_list. The getter returns whatever setDocumentName last stored. The subclass's
 * setter also schedules a rebind, which writes the item's name into the row's text view.
 */
package com.app.taxidriverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.taxidriverapp.R;
import com.app.taxidriverapp.model.apiresponsemodel.GetProviderListDocumentsModel;

/**
 * Binding for one document row. The documentName variable gives the name shown.
 */
public abstract class ItemDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mandatoryImg;

  @NonNull
  public final ImageView statusImage;

  /**
   * Null until setDocumentName is called. A null value passes null text to the row's name view.
   */
  @Bindable
  protected GetProviderListDocumentsModel.Data mDocumentName;

  protected ItemDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mandatoryImg, ImageView statusImage) {
    // ItemDocumentListBindingImpl passes 0, because the variable is not observed for field
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.mandatoryImg = mandatoryImg;
    this.statusImage = statusImage;
  }

  /**
   * ItemDocumentListBindingImpl stores the value, marks flag 0x1 and requests a rebind.
   */
  public abstract void setDocumentName(@Nullable GetProviderListDocumentsModel.Data documentName);

  @Nullable
  public GetProviderListDocumentsModel.Data getDocumentName() {
    return mDocumentName;
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent as root with attachToRoot false gives the row that parent's layout
    // parameters without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentListBinding>inflateInternal(inflater, R.layout.item_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentListBinding>inflateInternal(inflater, R.layout.item_document_list, null, false, component);
  }

  public static ItemDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_document_list.
    return (ItemDocumentListBinding)bind(component, view, R.layout.item_document_list);
  }
}
