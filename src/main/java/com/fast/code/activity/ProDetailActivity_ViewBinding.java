/*
 * Connects a ProDetailActivity to its layout. The constructor looks up eleven display views by id
 * and stores them in the activity's fields. It then attaches debounced click handlers to the back
 * image and the buy button, and both handlers forward to the activity's single onViewClicked.
 * unbind reverses all of this and may run only once per binding.
 */
package com.fast.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class ProDetailActivity_ViewBinding<T extends ProDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind, and a null here marks this binding as spent.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listener set on this view, because the activity has
   * no field of its own for it.
   */
  private View ivBackView;

  private View btBuyView;

  /**
   * Each lookup is required: if the id is absent from source, or the view has the wrong type, the
   * finder throws and puts the quoted description in its message. So after binding, none of these
   * activity fields is null.
   */
  public ProDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.textOne01 = finder.findRequiredViewAsType(source, R.id.text_one_01, "field 'textOne01'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCai1 = finder.findRequiredViewAsType(source, R.id.tv_cai_1, "field 'tvCai1'", TextView.class);
    target.tvCai2 = finder.findRequiredViewAsType(source, R.id.tv_cai_2, "field 'tvCai2'", TextView.class);
    target.tvCai3 = finder.findRequiredViewAsType(source, R.id.tv_cai_3, "field 'tvCai3'", TextView.class);
    target.tvCai4 = finder.findRequiredViewAsType(source, R.id.tv_cai_4, "field 'tvCai4'", TextView.class);
    target.tvCai5 = finder.findRequiredViewAsType(source, R.id.tv_cai_5, "field 'tvCai5'", TextView.class);
    target.tvCai6 = finder.findRequiredViewAsType(source, R.id.tv_cai_6, "field 'tvCai6'", TextView.class);
    target.tvCai7 = finder.findRequiredViewAsType(source, R.id.tv_cai_7, "field 'tvCai7'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as the back image, so onViewClicked must tell the two views apart by their id.
    view = finder.findRequiredView(source, R.id.bt_buy, "method 'onViewClicked'");
    btBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails with an exception instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.textOne01 = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvCai1 = null;
    target.tvCai2 = null;
    target.tvCai3 = null;
    target.tvCai4 = null;
    target.tvCai5 = null;
    target.tvCai6 = null;
    target.tvCai7 = null;

    // Removing the listeners drops the anonymous classes, which hold the target, so these views no
    // longer keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btBuyView.setOnClickListener(null);
    btBuyView = null;

    this.target = null;
  }
}
