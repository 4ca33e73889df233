/*
 * Builds a multipart/form-data body by hand for Volley. getBody writes every text field from
 * getParams, then every file part from getByteData, then the closing delimiter, all into one byte
 * array. Subclasses supply the data by overriding those two methods. The response is not parsed:
 * parseNetworkResponse passes the raw NetworkResponse through with cache headers, and
 * deliverResponse hands it to the listener.
 */
package com.app.taxidriverapp.networkcall.apicall;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data request: the text fields come from getParams() and the file parts from
 * getByteData(), each keyed by its part name. The raw response is handed to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    /**
     * "volley-" plus the current time in milliseconds. It is fixed per request because the same
     * text must appear in the content type and in front of every part; a boundary built inside
     * getBody could differ between calls.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * File parts to send, keyed by part name. None by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // Null makes getBody skip file parts, leaving only the text fields and the closing line.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Volley's default getParams returns null, hence the check.
        Map<String, String> params = getParams();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Example: key "name" with value "a" writes the boundary line, a
                // Content-Disposition header naming "name", a blank line, then "a" and CRLF.
                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey()
                        + "\"\r\n\r\n" + param.getValue() + "\r\n");
            }
        }
        Map<String, DataPart> data = getByteData();
        if (data != null) {
            for (Map.Entry<String, DataPart> part : data.entrySet()) {
                String fileName = part.getValue().fileName;
                // Guessed from the file name's extension, e.g. "photo.jpg" gives image/jpeg; an
                // unknown or missing extension falls back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(fileName);
                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
                        + "\"; filename=\"" + fileName + "\"\r\nContent-Type: "
                        + (type == null ? "application/octet-stream" : type) + "\r\n\r\n");
                // The bytes go straight into the stream, not through write, so binary content is
                // not turned into text.
                body.write(part.getValue().content, 0, part.getValue().content.length);
                write(body, "\r\n");
            }
        }
        // The final delimiter ends in two extra dashes, which marks the end of the body for the
        // receiver.
        write(body, "--" + boundary + "--\r\n");
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream body, String text) {
        // UTF-8, so non-ASCII names and values keep their exact bytes.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        body.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The response passes through unchanged; only the cache entry is derived from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /**
     * One file part: the file name sent as the part's filename, and its bytes.
     */
    public static class DataPart {
        /**
         * getBody reads these private fields directly, because an enclosing class can access a
         * nested class's private members.
         */
        private final String fileName;
        private final byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }
}
