// Stand-in for the B4A runtime's ActivityWrapper: the activity's root BALayout, which loads layouts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String name) {
		setObject(ba.vg);
	}

	/** Never reached: there is no shell mode here. */
	public void reinitializeForShell(BA ba, String name) {
	}

	/**
	 * Inflates res/layout/NAME.xml, hands each view to the activity's wrapper field _id where there is one,
	 * makes a click raise id_click, then runs the layout's designer script.
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String layoutFile, final BA ba) throws Exception {
		BALayout root = getObject();
		Context context = root.getContext();
		int first = root.getChildCount();
		// Reads an XML layout from res/layout, whereas B4A loads its own .bal layout files from
		// the app's assets.
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(layoutFile, "layout", context.getPackageName()), root, true);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < root.getChildCount(); i++) {
			View view = root.getChildAt(i);
			final String name = context.getResources().getResourceEntryName(view.getId());
			Object wrapper = null;
			try {
				wrapper = ba.activity.getClass().getField("_" + name).get(ba.activity);
			} catch (NoSuchFieldException e) {
			}
			ViewWrapper<View> vw = wrapper instanceof ViewWrapper ? (ViewWrapper<View>) wrapper : new ViewWrapper<View>();
			vw.setObject(view);
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(vw));
			if (ba.subExists(name + "_click")) {
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(v, name + "_click");
					}
				});
			}
		}
		Class.forName(ba.packageName + ".designerscripts.LS_" + layoutFile)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, root.getWidth(), root.getHeight(), BALayout.getDeviceScale());
	}

	public void Finish() {
		((android.app.Activity) getObject().getContext()).finish();
	}
}
