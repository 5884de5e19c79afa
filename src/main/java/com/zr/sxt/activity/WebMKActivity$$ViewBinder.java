/*
 * Connects WebMKActivity's webview field to the layout view with id webview when bound, failing if
 * that view is missing, and clears the field again on unbind.
 */
package com.zr.sxt.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zr.sxt.R;

public class WebMKActivity$$ViewBinder<T extends com.zr.sxt.activity.WebMKActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
