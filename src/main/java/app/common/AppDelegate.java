/*
 * Abstract base that combines default UI hooks with abstract atomic-update operations on future
 * and task objects. The UI hooks cover back press, key events, title, action mode and progress.
 * The abstract operations compare-and-set a value, a listener list or a waiter link, and set a
 * waiter node's thread and next node. The concrete hooks here do nothing or return false or null,
 * so a subclass handles an event only by overriding it. The only state is the public mode integer,
 * which the chosen constructor fixes and toString reads.
 */
package app.common;

import action.ActionModeHandle;

import android.content.Context;
import android.view.KeyEvent;

import com.google.android.gms.internal.ads.b01;
import com.google.android.gms.internal.ads.c01;
import com.google.android.gms.internal.ads.py0;
import com.google.android.gms.internal.ads.uy0;
import com.google.android.gms.internal.ads.uz0;

import config.Options;

import futures.FutureListenerNode;
import futures.FutureWaiterNode;
import futures.PendingFuture;

import m2.l_2;

import tasks.PendingTask;
import tasks.TaskListenerNode;
import tasks.TaskWaiterNode;

public abstract class AppDelegate
{
    /**
     * Set by the constructors: 1 from the no-argument one, 3 from the Object one, 8 from the
     * Options one, otherwise the caller's value; toString treats 6 specially.
     */
    public int mode;

    public AppDelegate() {
        // Chains to the two-argument constructor, so mode becomes 1.
        this(1, 0);
    }

    public void onPause() {
    }

    public void onPostResume() {
    }

    /**
     * Default reports false unless a subclass overrides it.
     */
    public boolean dispatchBackPressed() {
        return false;
    }

    public boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        return false;
    }

    public boolean isTitleEnabled() {
        return false;
    }

    public ActionModeHandle startActionMode(final ActionModeCallback callback) {
        // Callers must cope with null here when no subclass overrides this.
        return null;
    }

    @Override
    public String toString() {
        // Only mode 6 delegates to the inner object, so a mode-6 subclass needs getInnerObject to
        // return non-null or this throws; every other mode falls back to the class-and-hash
        // string.
        switch (this.mode) {
            case 6:
                return this.getInnerObject().toString();
            default:
                return super.toString();
        }
    }

    public boolean supportsProgress() {
        return false;
    }

    public abstract b01 createSession(final c01 wakeupListener);

    public static py0 createWrapper(final uy0 source) {
        // Static, so it can be called without a delegate; each call builds a separate py0.
        return new py0(source);
    }

    public abstract Object getInnerObject();

    public abstract void onItemsChanged(final b01 node, final b01 next);

    public abstract void onUncaughtFailure(final b01 node, final Thread thread);

    public abstract boolean replaceState(final c01 future, final uz0 expected, final uz0 update);

    public abstract boolean compareAndSetValue(final c01 future, final Object expected, final Object update);

    public abstract boolean compareAndSetNode(final c01 future, final b01 expected, final b01 update);

    public abstract boolean compareAndSetListeners(final PendingFuture future, final FutureListenerNode expected, final FutureListenerNode update);

    public abstract boolean compareAndSetFutureListeners(final PendingTask task, final TaskListenerNode expected, final TaskListenerNode update);

    public abstract boolean compareAndSetWaiterValue(final PendingFuture future, final Object expected, final Object update);

    public abstract boolean compareAndSetFutureValue(final PendingTask task, final Object expected, final Object update);

    public abstract boolean compareAndSetWaiterNext(final PendingFuture future, final FutureWaiterNode expected, final FutureWaiterNode update);

    public abstract boolean compareAndSetFutureNext(final PendingTask task, final TaskWaiterNode expected, final TaskWaiterNode update);

    public abstract boolean isActive();

    public abstract void setIndeterminate(final boolean indeterminate);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract boolean performKeyShortcut(final int keyCode, final KeyEvent event);

    public abstract void pushWaiterNode(final FutureWaiterNode node, final FutureWaiterNode next);

    public abstract void pushFutureNode(final TaskWaiterNode node, final TaskWaiterNode next);

    public abstract void setWaiterThread(final FutureWaiterNode node, final Thread thread);

    public abstract void setFutureThread(final TaskWaiterNode node, final Thread thread);

    public abstract void setRefreshing(final boolean refreshing);

    public abstract void setBusy(final boolean busy);

    public abstract void setTitle(final String title);

    public abstract void setSubtitle(final CharSequence subtitle);

    public abstract void setCustomView(final Object o);

    public abstract void setMenuCallback(final l_2 callback);

    public abstract uz0 startSupportActionMode(final c01 wakeupListener);

    public AppDelegate(final int mode) {
        this.mode = mode;
    }

    public AppDelegate(final int mode, final int variant) {
        this.mode = mode;
    }

    public AppDelegate(final Object o) {
        // Fixes mode at 3 through the two-argument constructor.
        this(3, 0);
    }

    public AppDelegate(final Options options) {
        // Sets mode to 8 directly instead of chaining.
        this.mode = 8;
    }
}
