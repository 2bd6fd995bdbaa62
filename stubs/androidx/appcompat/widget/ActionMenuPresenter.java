// Stand-in for AppCompat's ActionMenuPresenter: whether its overflow popup is showing.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public android.widget.PopupWindow overflowPopup;

    public boolean isOverflowMenuShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }
}
