/*
 * Empties a BottomNavigationView's menu view: it clears each child's overlay and then the menu
 * view's own overlay, removes all item views, drops disappearing children and logs the child
 * count, which is zero unless something adds views again.
 */
package com.google.android.material.bottomnavigation;

import app.NavigationSession.app.OpenListener.ConsentService.logs.Logger2;

/** 
 * 包装类
 */
public final class BottomNavigationViewWraps {
  private BottomNavigationViewWraps() {
  }

  public static void cleanMenuView(BottomNavigationView view){
    for (int i = 0; i < view.menuView.getChildCount(); i++) {
        view.menuView.getChildAt(i)
                .getOverlay().clear();
    }
    view.menuView.getOverlay().clear();
    view.menuView.removeAllViews();
    view.menuView.clearDisappearingChildren();
    Logger2.log("##### recreate "+ view.menuView.getChildCount());
  }
}
