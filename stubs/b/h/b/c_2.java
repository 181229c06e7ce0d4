// Stand-in for the shrunk ad SDK entry point. Ads are not rebuilt: it starts nothing, calls no
// network and tells the listener at once that start-up is done.
package b.h.b;

import android.content.Context;

public class c_2 {
    public static void H(Context context, c.c.b.a.a.x.c_2 listener) {
        listener.a(new c.c.b.a.a.x.b_2());
    }
}
