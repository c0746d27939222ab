package com.ixdaRa.ipltodaymatches.App;

import android.app.Application;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The application: owns the Volley request queue and the backend's base URL, and loads the
 * lists that the screens show.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();

    /** The backend every request goes to; the start command and the tests point it elsewhere. */
    public static String base_url = "http://api.example";

    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    /**
     * GETs path from the backend and adds one row per JSON object to list, filling each public
     * String field of type from the key of the same name (null where the key is missing), then
     * tells adapter. Returns adapter, for the list view that shows it.
     */
    public <T, A extends BaseAdapter> A load_list(String path, final Class<T> type, final List<T> list, final A adapter) {
        JsonArrayRequest req = new JsonArrayRequest(base_url + "/" + path, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject obj = response.getJSONObject(i);
                        T row = type.newInstance();
                        for (Field field : type.getFields()) {
                            field.set(row, obj.isNull(field.getName()) ? null : obj.getString(field.getName()));
                        }
                        list.add(row);
                    }
                } catch (JSONException | ReflectiveOperationException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        addToRequestQueue(req, path);
        return adapter;
    }
}
