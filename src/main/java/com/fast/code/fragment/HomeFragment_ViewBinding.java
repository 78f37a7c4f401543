/*
 * Connects nine clickable views of a HomeFragment layout to the fragment's single
 * onViewClicked(View) handler, and later disconnects them. The constructor looks up each view by
 * id in source through the Finder, keeps it in a field and installs a debouncing click listener
 * that forwards the clicked view to target. unbind reverses this: it clears every listener, drops
 * the view references and then the target, so a binding can be undone only once.
 */
package com.fast.code.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galdelix.code.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Fragment that receives every click; it becomes null after unbind, which is how unbind detects
   * a second call.
   */
  protected T target;

  /**
   * The view fields are kept only so unbind can remove their listeners; each is set once in the
   * constructor.
   */
  private View rl21View;

  private View imgThree01View;

  private View imgThree02View;

  private View imgThree03View;

  private View imgThree04View;

  private View imgThree05View;

  private View imgThree06View;

  private View rl11View;

  private View rl22View;

  /**
   * Every view is required: findRequiredView fails with an error naming the id and the method
   * description when the layout lacks it, so a layout missing any of these nine ids cannot be
   * bound. target is final so the anonymous listeners can capture it.
   */
  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    
    View view;
    view = finder.findRequiredView(source, R.id.rl_21, "method 'onViewClicked'");
    rl21View = view;
    // The debouncing listener ignores further clicks that arrive while one is still being handled,
    // so a fast double tap calls onViewClicked once; v is the tapped view, which lets the fragment
    // tell which of the nine was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_three_01, "method 'onViewClicked'");
    imgThree01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_three_02, "method 'onViewClicked'");
    imgThree02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_three_03, "method 'onViewClicked'");
    imgThree03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_three_04, "method 'onViewClicked'");
    imgThree04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_three_05, "method 'onViewClicked'");
    imgThree05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_three_06, "method 'onViewClicked'");
    imgThree06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_11, "method 'onViewClicked'");
    rl11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_22, "method 'onViewClicked'");
    rl22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T t = this.target;
    // A second unbind finds target already null and throws here instead of dereferencing the
    // cleared view fields.
    if (t == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    
    // Removing the listeners matters because each one holds the fragment through target, so a view
    // that outlives the fragment would otherwise keep it reachable.
    rl21View.setOnClickListener(null);
    rl21View = null;
    imgThree01View.setOnClickListener(null);
    imgThree01View = null;
    imgThree02View.setOnClickListener(null);
    imgThree02View = null;
    imgThree03View.setOnClickListener(null);
    imgThree03View = null;
    imgThree04View.setOnClickListener(null);
    imgThree04View = null;
    imgThree05View.setOnClickListener(null);
    imgThree05View = null;
    imgThree06View.setOnClickListener(null);
    imgThree06View = null;
    rl11View.setOnClickListener(null);
    rl11View = null;
    rl22View.setOnClickListener(null);
    rl22View = null;

    // Cleared last, after all views, so the null check above marks a finished unbind.
    this.target = null;
  }
}
