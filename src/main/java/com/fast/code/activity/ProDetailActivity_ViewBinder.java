/*
 * Builds a ProDetailActivity_ViewBinding for the given activity and passes on the Finder and the
 * source object the views are found in.
 */
package com.fast.code.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ButterKnife.bind looks up under this name.
 */
public final class ProDetailActivity_ViewBinder implements ViewBinder<ProDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ProDetailActivity target, Object source) {
    return new ProDetailActivity_ViewBinding<>(target, finder, source);
  }
}
