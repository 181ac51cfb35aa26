/*
 * Finds the on-screen vertical position of a title TextView inside an activity's content view. The
 * title is recognised by a content description equal to a decoded string. getTitleBarY walks the
 * view tree depth-first through findTitleView, tests each TextView with isTitleView, and converts
 * the first match to a screen Y. Every failure path returns -1.
 */
package com.kwad.components.ad.reward.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.util.StringDecoder;

public final class PositionUtils {

	public static int getTitleBarY(Activity activity)
	{
		// A finishing activity is treated like a missing one, so callers get -1 rather than a
		// position from a view that is being torn down.
		if (activity == null || activity.isFinishing())
		{
			return -1;
		}
		View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
		if (contentView instanceof ViewGroup)
		{
			TextView titleView = findTitleView((ViewGroup)contentView);
			if (titleView != null)
			{
				return getViewScreenY(titleView);
			}
		}

		return -1;
	}

	private static boolean isTitleView(TextView view)
	{
		if (view != null)
		{
			CharSequence sequence = view.getContentDescription();
			// String.equals matches only when the description is itself a String. A null
			// description, or another CharSequence type holding the same text, does not match.
			if (StringDecoder.decodeString(new byte[]{}, 211).equals(sequence))
			{
				return true;
			}
		}
		return false;
	}

	@SuppressLint("InternalInsetResource")
	private static int getViewScreenY(TextView view)
	{
		if (view == null)
		{
			return -1;
		}
		int[] viewPos = new int[2];
		// Fills the array with the view's x and y in screen coordinates; only the y at index 1 is
		// returned.
		view.getLocationOnScreen(viewPos);
		return viewPos[1];
	}

	// Depth-first search for the first TextView whose content description matches.
	private static TextView findTitleView(ViewGroup viewGroup)
	{
		if (viewGroup == null)
		{
			return null;
		}
		int childrenCount = viewGroup.getChildCount();
		for (int i = 0; i < childrenCount; ++i)
		{
			View child = viewGroup.getChildAt(i);
			// Each ViewGroup is searched fully before moving to the next sibling, so a match deep
			// inside an earlier child wins over a later sibling TextView. A ViewGroup is never
			// itself tested as a title, and TextView subclasses such as Button also pass the
			// instanceof check.
			if (child instanceof ViewGroup)
			{
				TextView result = findTitleView((ViewGroup)child);
				if (result != null)
				{
					return result;
				}
			}
			else if (child instanceof TextView)
			{
				TextView textView = (TextView)child;
				if (isTitleView(textView))
				{
					return textView;
				}
			}
		}
		return null;
	}
}
