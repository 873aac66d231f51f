// Stand-in for the short name d.d.b.o: Volley's request queue, handed on to the real Volley.
package d.d.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class o extends RequestQueue {

    public o(Cache cache, Network network) {
        super(cache, network);
    }

    /** Adds the request to the queue. */
    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
