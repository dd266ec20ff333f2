package app.player;

import android.telephony.TelephonyCallback;

/**
 * Telephony callback that listens for call state changes.
 */
public abstract class TelephonyStateCallback extends
	TelephonyCallback implements TelephonyCallback.CallStateListener {}
