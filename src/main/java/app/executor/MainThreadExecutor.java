package app.executor;

import android.os.Handler;
import android.os.Looper;

import app.common.HandlerHolder;

import java.util.concurrent.Executor;

/**
 * Executor that posts every task to a {@link Handler}: either a handler on the main looper
 * or the handler held by a {@link HandlerHolder}.
 */
public final class MainThreadExecutor implements Executor
{
    // 0: owner is a HandlerHolder, otherwise owner is a Handler.
    public final int kind;
    public final Object owner;


    /**
     * Creates an executor that posts to a new handler on the main looper.
     */
    public MainThreadExecutor()
    {
        // Any kind other than 0 takes the default branch of execute, which casts owner to Handler.
        kind = 1;
        owner = new Handler(Looper.getMainLooper());
    }


    /**
     * Posts the task to the handler chosen at construction.
     *
     * @param command The task to be executed.
     */
    @Override
    public void execute(final Runnable command)
    {
        // The holder's handler field is read on every post, not captured at construction.
        switch (kind)
        {
            case 0:
                ((HandlerHolder) owner).handler.post(command);
                return;
            default:
                ((Handler) owner).post(command);
                return;
        }
    }


    /**
     * Creates an executor that posts to the handler of the given holder.
     *
     * @param holder The object holding the handler.
     */
    public MainThreadExecutor(final HandlerHolder holder)
    {
        kind = 0;
        owner = holder;
    }
}
