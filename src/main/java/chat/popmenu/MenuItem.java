/*
 * Holds one popup entry: its display text, a drawable resource id and the callback run on tap. The
 * int-title constructor resolves the string once, when the item is created.
 */
package chat.popmenu;

import resource.ResourceUtils;

public class MenuItem {

  public String title;

  public int iconRes;

  public ClickAction action;

  public MenuItem(int titleRes, int iconRes, ClickAction action) {
    this(ResourceUtils.getString(titleRes), iconRes, action);
  }

  public MenuItem(String title, int iconRes, ClickAction action) {
    this.title = title;
    this.iconRes = iconRes;
    this.action  = action;
  }

  public String getTitle() {
    return title;
  }

  public ClickAction getAction() {
    return action;
  }

  public int getIconRes() {
    return iconRes;
  }

  @FunctionalInterface
  public interface ClickAction {

    void onClick();
  }
}
