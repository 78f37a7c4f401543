/*
 * Fills the six view fields of an OrderListAdapter row holder from its item view, and clears them
 * again on unbind. Every lookup is required, so a row layout that lacks one of these ids, or holds
 * a view of another type, fails at bind time. No click handlers are set here, because the adapter
 * sets the order button's listener itself.
 */
package com.fast.code.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class OrderListAdapter$ViewHolder_ViewBinding<T extends OrderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textName = finder.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textColor = finder.findRequiredViewAsType(source, R.id.text_color, "field 'textColor'", TextView.class);
    target.textAddress = finder.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    target.textPhone = finder.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.btOrder = finder.findRequiredViewAsType(source, R.id.bt_order, "field 'btOrder'", Button.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single-use: calling it again after the fields are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textName = null;
    target.textColor = null;
    target.textAddress = null;
    target.textPhone = null;
    target.btOrder = null;
    target.tvStatus = null;

    this.target = null;
  }
}
