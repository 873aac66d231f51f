// Stand-in for the short name d.d.b.p: Volley's Response, with its two listeners handed on to the
// real Volley.
package d.d.b;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class p {

    /** Takes a response. */
    public interface b_2<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    /** Takes an error. */
    public interface a extends Response.ErrorListener {
        void a(t error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(error instanceof t ? (t) error : new t(error));
        }
    }
}
