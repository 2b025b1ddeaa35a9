package com.kevin.tailekang.shadows;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Replaces Robolectric's ShadowTabHost so the real TabHost (and FragmentTabHost) code runs. */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
}
