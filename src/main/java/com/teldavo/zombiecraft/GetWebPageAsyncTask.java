package com.teldavo.zombiecraft;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a page over HTTP off the main thread. The address comes without its scheme. The body goes
 * to onWebPageFound, "fail loading" when the load fails, and an error status to onWebPagenotFound.
 */
public class GetWebPageAsyncTask extends AsyncTask<String, Void, String> {
    private String url;
    private GetWebPageInterface observer;

    public interface GetWebPageInterface {
        void onWebPageFound(String page);
        void onWebPagenotFound();
    }

    public GetWebPageAsyncTask(Context context, String url, GetWebPageInterface observer) {
        this.url = url;
        this.observer = observer;
    }

    // Returns null for an error status.
    @Override
    protected String doInBackground(String... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + this.url).openConnection();
            try {
                if (connection.getResponseCode() >= 400) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return "fail loading";
        }
    }

    @Override
    protected void onPostExecute(String page) {
        if (page == null) {
            this.observer.onWebPagenotFound();
        } else {
            this.observer.onWebPageFound(page);
        }
    }
}
