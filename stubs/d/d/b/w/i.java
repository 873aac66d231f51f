// Stand-in for the short name d.d.b.w.i: Volley's StringRequest, handed on to the real Volley.
package d.d.b.w;

import com.android.volley.toolbox.StringRequest;

import d.d.b.p;

public class i extends StringRequest {

    public i(int method, String url, p.b_2<String> listener, p.a errorListener) {
        super(method, url, listener, errorListener);
    }
}
