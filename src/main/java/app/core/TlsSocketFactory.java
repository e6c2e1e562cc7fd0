package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSLSocketFactory that delegates to the default TLS context's factory and enables
 * TLSv1.1 and TLSv1.2 on every socket it creates.
 */
public class TlsSocketFactory extends SSLSocketFactory {
    /** Factory every socket is created with. */
    public SSLSocketFactory delegate;

    /**
     * Throws if no TLS provider is available or the context cannot be initialised.
     */
    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext tlsContext = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the platform
        // defaults for each.
        tlsContext.init(null, null, null);
        delegate = tlsContext.getSocketFactory();
    }

    /**
     * Enables TLSv1.1 and TLSv1.2 on the input socket if it is an SSL socket.
     */
    public final Socket enableTls(Socket socket) {
        // Null and non-SSL sockets pass through unchanged. The list replaces the enabled set, so
        // every other protocol version is disabled. setEnabledProtocols throws
        // IllegalArgumentException if the provider lacks either version.
        if (socket != null && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }
        return socket;
    }

    /**
     * Creates an unconnected socket.
     *
     * @throws IOException if the socket cannot be created.
     */
    @Override
    public Socket createSocket() throws IOException {
        // The protocols are set before connect, so the later handshake uses only these versions.
        Socket socket = delegate.createSocket();
        return enableTls(socket);
    }

    /**
     * Wraps an existing connected socket.
     *
     * @param s socket to be wrapped
     * @param host the host name
     * @param port the port on the host.
     * @param autoClose Indicates whether the underlying socket should be closed when the returned socket is closed
     * @throws IOException if there is an I/O error.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected plain socket. autoClose decides whether closing the
        // result also closes s.
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        return enableTls(socket);
    }

    /**
     * Creates a socket connected to the given host and port.
     *
     * @param host address of remote host
     * @param port port number of remote host
     * @throws IOException if there is an I/O error.
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // The socket is connected, but the handshake has not started yet, so the protocol list set
        // afterwards still applies.
        Socket socket = delegate.createSocket(host, port);
        return enableTls(socket);
    }

    /**
     * Creates a socket connected to the given host and port, bound to the given local address and port.
     *
     * @param host address of remote host
     * @param port port number of remote host
     * @param clientHost address of local host
     * @param clientPort port number of local host
     * @throws IOException if there is an I/O error.
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort)
            throws IOException {
        Socket socket = delegate.createSocket(host, port, clientHost, clientPort);
        return enableTls(socket);
    }

    /**
     * Creates a socket connected to the given address and port.
     *
     * @param host address of remote host
     * @param port port number of remote host
     * @throws IOException if there is an I/O error.
     */
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        return enableTls(socket);
    }

    /**
     * Creates a socket connected to the given address and port, bound to the given local address and port.
     *
     * @param host address of remote host
     * @param port port number of remote host
     * @param clientHost address of local host
     * @param clientPort port number of local host
     * @throws IOException if there is an I/O error.
     */
    @Override
    public Socket createSocket(
            InetAddress host, int port, InetAddress clientHost, int clientPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, clientHost, clientPort);
        return enableTls(socket);
    }

    /** @return  default cipher suites */
    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites come from the delegate unchanged; only protocol versions are restricted.
        return delegate.getDefaultCipherSuites();
    }

    /** @return  supported cipher suites */
    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }
}
