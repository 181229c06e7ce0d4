// Stand-in for the shrunk support-library activity base class (b.a.c.h) that all three screens extend.
package b.a.c;

import android.app.Activity;

public class h extends Activity {

    /** Checks a permission request code: only the lower 16 bits may be used. */
    public final void k(int requestCode) {
        if ((requestCode & -65536) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }
}
