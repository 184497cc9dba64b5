/*
 * Holds the HTTP client settings in final fields: base url, three timeouts, two string arrays and
 * a NetworkListener. The masked constructor replaces chosen arguments with defaults (30 for each
 * timeout, a new empty array for each array) and then delegates to the main constructor. equals,
 * hashCode and toString are written out by hand over all seven fields in constructor order.
 */
package app.network;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HttpConfigure {
    /**
     * The array references are stored as given; the fields are final but the arrays' contents are
     * not fixed.
     */
    public final String[] assertCertArray;
    /**
     * Timeouts are stored as passed with no range check; the only default this class supplies is
     * 30.
     */
    public final int connectTimeout;
    public final String[] hostnameVerifierArray;
    /**
     * Used in equals, hashCode and toString; hashCode dereferences it, while equals accepts null
     * through Objects.equals.
     */
    public final NetworkListener networkListener;
    public final int readTimeout;
    public final String url;
    public final int writeTimeout;

    public HttpConfigure(String url, int connectTimeout, int writeTimeout, int readTimeout, String[] assertCertArray, String[] hostnameVerifierArray, NetworkListener networkListener) {
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.writeTimeout = writeTimeout;
        this.readTimeout = readTimeout;
        this.assertCertArray = assertCertArray;
        this.hostnameVerifierArray = hostnameVerifierArray;
        this.networkListener = networkListener;
    }

    /**
     * Uses the default value for every parameter whose bit is set in {@code mask}.
     */
    public HttpConfigure(String url, int connectTimeout, int writeTimeout, int readTimeout, String[] assertCertArray, String[] hostnameVerifierArray, NetworkListener networkListener, int mask, DefaultConstructorMarker marker) {
        // Bit mapping: 2 connectTimeout, 4 writeTimeout, 8 readTimeout, 16 assertCertArray, 32
        // hostnameVerifierArray; url and networkListener have no bit and are always taken as
        // passed. For example, mask 6 sets connect and write timeouts to 30 and keeps the given
        // readTimeout.
        this(url, (mask & 2) != 0 ? 30 : connectTimeout, (mask & 4) != 0 ? 30 : writeTimeout, (mask & 8) != 0 ? 30 : readTimeout, (mask & 16) != 0 ? new String[0] : assertCertArray, (mask & 32) != 0 ? new String[0] : hostnameVerifierArray, networkListener);
    }

    public final String[] getAssertCertArray() {
        return this.assertCertArray;
    }

    public final int getConnectTimeout() {
        return this.connectTimeout;
    }

    public final String[] getHostnameVerifierArray() {
        return this.hostnameVerifierArray;
    }

    public final NetworkListener getNetworkListener() {
        return this.networkListener;
    }

    public final int getReadTimeout() {
        return this.readTimeout;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getWriteTimeout() {
        return this.writeTimeout;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj instanceof HttpConfigure) {
            HttpConfigure httpConfigure = (HttpConfigure) obj;
            // Checks run in constructor field order, and the first mismatch leaves the result
            // false.
            if (Objects.equals(this.url, httpConfigure.url) && this.connectTimeout == httpConfigure.connectTimeout) {
                if (this.writeTimeout == httpConfigure.writeTimeout) {
                    if (this.readTimeout == httpConfigure.readTimeout && Objects.equals(this.assertCertArray, httpConfigure.assertCertArray) && Objects.equals(this.hostnameVerifierArray, httpConfigure.hostnameVerifierArray) && Objects.equals(this.networkListener, httpConfigure.networkListener)) {
                        equal = true;
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the multiplier 31. url and networkListener
        // are dereferenced directly and must be non-null here, while Arrays.hashCode hashes array
        // contents and gives 0 for a null array.
        return (((((((((((this.url.hashCode() * 31) + Integer.hashCode(this.connectTimeout)) * 31) + Integer.hashCode(this.writeTimeout)) * 31) + Integer.hashCode(this.readTimeout)) * 31) + Arrays.hashCode(this.assertCertArray)) * 31) + Arrays.hashCode(this.hostnameVerifierArray)) * 31) + this.networkListener.hashCode();
    }

    @Override
    public String toString() {
        String url = this.url;
        int connectTimeout = this.connectTimeout;
        int writeTimeout = this.writeTimeout;
        int readTimeout = this.readTimeout;
        // Arrays.toString prints the contents, such as [a, b], instead of an identity hash, and
        // prints null for a null array.
        String assertCerts = Arrays.toString(this.assertCertArray);
        String hostnameVerifiers = Arrays.toString(this.hostnameVerifierArray);
        return "HttpConfigure(url=" + url + ", connectTimeout=" + connectTimeout + ", writeTimeout=" + writeTimeout + ", readTimeout=" + readTimeout + ", assertCertArray=" + assertCerts + ", hostnameVerifierArray=" + hostnameVerifiers + ", networkListener=" + this.networkListener + ")";
    }
}
