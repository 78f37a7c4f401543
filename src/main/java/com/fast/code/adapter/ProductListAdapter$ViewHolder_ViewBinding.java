/*
 * Looks up the container, the image and three text views of a product row by id, stores them in
 * the ProductListAdapter holder, and nulls them on unbind. Each lookup is required and
 * type-checked. A row layout that lacks one of these ids therefore fails at construction instead
 * of leaving a null field for bindHolder to hit.
 */
package com.fast.code.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class ProductListAdapter$ViewHolder_ViewBinding<T extends ProductListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ProductListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.imgLeft = finder.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.text01 = finder.findRequiredViewAsType(source, R.id.text_01, "field 'text01'", TextView.class);
    target.text02 = finder.findRequiredViewAsType(source, R.id.text_02, "field 'text02'", TextView.class);
    target.text03 = finder.findRequiredViewAsType(source, R.id.text_03, "field 'text03'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlContainer = null;
    target.imgLeft = null;
    target.text01 = null;
    target.text02 = null;
    target.text03 = null;

    this.target = null;
  }
}
