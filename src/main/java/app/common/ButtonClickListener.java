package app.common;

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
        final DialogController owner = this.owner;
        final Button firstButton = owner.firstButton;
        final Button secondButton = owner.secondButton;
        final Button thirdButton = owner.thirdButton;
        // Every click posts message 1 carrying the dialog to the owner's handler, whatever view
        // was clicked.
        owner.handler.obtainMessage(1, owner.dialog).sendToTarget();
    }
}
