/*
 * Both shadows define no methods, so TabHost and TabSpec calls run the framework code. Extending
 * ShadowViewGroup keeps the handling that Robolectric gives every ViewGroup.
 */
package com.bririnia.kidspoemsfree;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setting, named in robolectric.properties: lets TabHost and its TabSpec run their own code.
 * Robolectric's default shadows keep the tabs in a list and put no tab views in the TabWidget,
 * whose tab views SelectPoemMode gives their backgrounds.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
