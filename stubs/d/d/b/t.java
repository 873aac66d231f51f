// Stand-in for the short name d.d.b.t: Volley's VolleyError, carrying the error Volley gave.
package d.d.b;

import com.android.volley.VolleyError;

public class t extends VolleyError {

    public t(Throwable cause) {
        super(cause);
    }
}
