package app.databinding.tabs.main.model;

import androidx.fragment.app.Fragment;

public abstract class TabPage {

  private Fragment fragment;

  public TabPage() {}

  public TabPage(int i) {}

  public boolean isSelectable() {
    return true;
  }

  public final void setFragment(Fragment fragment) {
    this.fragment = fragment;
  }

  public abstract Fragment createFragment();

  public abstract String getTitle();

  public abstract int getTitleRes();

  public abstract int getIconRes();

  public int getPriority() {
    return 0;
  }

  /** The tab's id; pages that have one override it. */
  public int getTabId() {
    return 0;
  }

  /** The tab's item type; pages that have one override it. */
  public int getItemType() {
    return 0;
  }

  public int getPosition() {
    return 0;
  }

  public final Fragment getFragment() {
    return fragment;
  }
}
