/*
 * Builds an OrderListAdapter$ViewHolder_ViewBinding for one row holder and passes on the Finder
 * and the source object whose views it binds.
 */
package com.fast.code.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ButterKnife.bind looks up under this name.
 */
public final class OrderListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderListAdapter.ViewHolder target, Object source) {
    return new OrderListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
