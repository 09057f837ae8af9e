// A small stand-in for the HTTP helper library (package com.zhy.http.okhttp), written for this app:
// the base of a request's callback. parseNetworkResponse runs on OkHttp's thread, the rest on the main
// thread. Its parameters carry no nullness marks, so a Kotlin override picks its own; on a network
// failure onError gets a null response.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    /** progress runs from 0 to 1 over total bytes (-1 when unknown). */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** A one-line account of a failure, for display or logs. */
    public String validateError(Exception e, Response response) {
        if (response != null) return "HTTP " + response.code() + " " + response.message();
        return e == null ? "unknown error" : e.getClass().getSimpleName() + ": " + e.getMessage();
    }
}
