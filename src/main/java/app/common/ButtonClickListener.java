package app.common;

import android.os.Message;
import android.view.View;
import android.widget.Button;

public final class ButtonClickListener implements View.OnClickListener
{
    public final DialogController owner;

    public ButtonClickListener(final DialogController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final Button firstButton = owner.firstButton;
        final Button secondButton = owner.secondButton;
        final Button thirdButton = owner.thirdButton;
        // The clicked button's own message, if it has one, is sent first; then every click posts
        // message 1 carrying the dialog to the owner's handler.
        Message message = null;
        if (view == firstButton && owner.firstMessage != null) {
            message = Message.obtain(owner.firstMessage);
        } else if (view == secondButton && owner.secondMessage != null) {
            message = Message.obtain(owner.secondMessage);
        } else if (view == thirdButton && owner.thirdMessage != null) {
            message = Message.obtain(owner.thirdMessage);
        }
        if (message != null) {
            message.sendToTarget();
        }
        owner.handler.obtainMessage(1, owner.dialog).sendToTarget();
    }
}
