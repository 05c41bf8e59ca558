// Stand-in for the B4A runtime's Label wrapper (a TextView).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
}
