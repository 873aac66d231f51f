// Stand-in for the short name d.f.a.e_2: a progress HUD, written here as a small ProgressDialog.
package d.f.a;

import android.app.ProgressDialog;
import android.content.Context;

public class e_2 {

    /** Both determinate styles draw as ProgressDialog's horizontal bar. */
    public enum b_2 { ANNULAR_DETERMINATE, PIE_DETERMINATE }

    /** The maximum progress. */
    public int f = 100;
    private final ProgressDialog dialog;

    public e_2(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
    }

    /** Sets the style. */
    public void c(b_2 style) {
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setIndeterminate(false);
    }

    /** Sets the label. */
    public void b(String label) {
        dialog.setMessage(label);
    }

    /** Shows the HUD. */
    public void d() {
        dialog.setMax(f);
        dialog.show();
    }

    /** Dismisses the HUD. */
    public void a() {
        dialog.dismiss();
    }
}
