// Stand-in for the support library's AlertDialog builder, which is not served here: a working
// builder on android.app.AlertDialog with a title (from its DialogConfig) and single-choice items.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.common.DialogConfig;

public final class zm0
{
	public final Object m = new DialogConfig();
	public final Context context;
	public final int theme;
	public CharSequence[] items;
	public int checkedItem;
	public DialogInterface.OnClickListener listener;

	public zm0(final Context context, final int theme)
	{
		this.context = context;
		this.theme = theme;
	}

	public zm0 m(final CharSequence[] items, final int checkedItem, final DialogInterface.OnClickListener listener)
	{
		this.items = items;
		this.checkedItem = checkedItem;
		this.listener = listener;
		return this;
	}

	public AlertDialog h()
	{
		return new AlertDialog.Builder(context, theme).setTitle(((DialogConfig) m).title)
				.setSingleChoiceItems(items, checkedItem, listener).create();
	}
}
