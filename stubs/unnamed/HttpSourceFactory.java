// Stand-in for media3's OkHttpDataSource.Factory (under a made-up name): GET requests through the OkHttp client.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpSourceFactory implements SourceFactory {
    public HttpClient client;
    public Object requestProperties;
    public String userAgent;

    @Override
    public DataSource createDataSource() {
        return new HttpSource(this);
    }

    /** One request; its status and content type are kept for the transfer statistics. */
    public static final class HttpSource implements DataSource {
        public final HttpSourceFactory factory;
        public Uri uri;
        public Response response;
        public InputStream body;
        public int responseCode = -1;
        public String contentType;

        public HttpSource(HttpSourceFactory factory) {
            this.factory = factory;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            Request.Builder request = new Request.Builder().url(uri.toString());
            if (factory.requestProperties instanceof CompositeHolder) {
                CompositeHolder properties = (CompositeHolder) factory.requestProperties;
                synchronized (properties) {
                    for (Object entry : ((Map) properties.values).entrySet()) {
                        Map.Entry e = (Map.Entry) entry;
                        request.header(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                    }
                }
            }
            if (factory.userAgent != null) {
                request.header("User-Agent", factory.userAgent);
            }
            if (dataSpec.position != 0 || dataSpec.length != -1) {
                request.header("Range", "bytes=" + dataSpec.position + "-" + (dataSpec.length == -1 ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1)));
            }
            try {
                response = factory.client.okHttp.newCall(request.build()).execute();
            } catch (IOException e) {
                throw new IoFailureException(e);
            }
            responseCode = response.code();
            ResponseBody responseBody = response.body();
            MediaType type = responseBody != null ? responseBody.contentType() : null;
            contentType = type != null ? type.toString() : null;
            if (!response.isSuccessful()) {
                response.close();
                throw new HttpStatusException(responseCode, response.message());
            }
            // If a server ignores the Range header and answers 200 with the whole resource,
            // reading starts at byte 0 here, unlike OkHttpDataSource, which first skips position
            // bytes.
            body = responseBody.byteStream();
            // The value returned is the body's Content-Length, or -1 when that is unknown, and is
            // not capped by dataSpec.length as OkHttpDataSource caps it.
            long length = responseBody.contentLength();
            return length;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            try {
                return body.read(buffer, offset, length);
            } catch (IOException e) {
                throw new IoFailureException(e);
            }
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() {
            if (response != null) {
                response.close();
                response = null;
            }
        }
    }
}
