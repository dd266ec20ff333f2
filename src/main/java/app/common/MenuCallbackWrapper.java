/*
 * Bridges menu events from the toolbar to the owning delegate's window callback. Item selections
 * are declined by returning false. On a menu mode change it checks whether the toolbar's overflow
 * popup is showing.
 */
package app.common;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

import support.MenuCallback;
import support.MenuModel;

import widget.MenuModeListener;
import widget.OverflowPresenter;

public final class MenuCallbackWrapper implements MenuModeListener, MenuCallback
{
    public final AppDelegate owner;

    public MenuCallbackWrapper(final AppDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemSelected(final MenuModel menu, final MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onMenuModeChange(final MenuModel menu) {
        // The cast requires the owner to be a ToolbarAppDelegate; any other AppDelegate throws
        // ClassCastException here.
        final ToolbarAppDelegate toolbarDelegate = (ToolbarAppDelegate)this.owner;
        if (toolbarDelegate.windowCallback != null) {
            final ActionMenuView menuView = toolbarDelegate.toolbarWrapper.toolbar.menuView;
            boolean overflowShowing = false;
            if (menuView != null) {
                final OverflowPresenter presenter = menuView.D;
                overflowShowing = presenter != null && presenter.isOverflowShowing();
            }
            // An open overflow is reported as a closed panel; otherwise the panel is reported
            // opened only when onPreparePanel returns true.
            if (overflowShowing) {
                toolbarDelegate.windowCallback.onPanelClosed(108, menu);
                return;
            }
            if (toolbarDelegate.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                toolbarDelegate.windowCallback.onMenuOpened(108, menu);
            }
        }
    }
}
