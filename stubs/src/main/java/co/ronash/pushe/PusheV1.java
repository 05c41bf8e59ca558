// Stand-in for the Pushe push library: no push service here.
package co.ronash.pushe;

import anywheresoftware.b4a.BA;

public class PusheV1 {
	public void initialize(BA ba) {
		BA.LogInfo("PusheV1: no push service here.");
	}
}
