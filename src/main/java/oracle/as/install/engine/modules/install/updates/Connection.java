/*
 * Signs in to the update server with the user's support account, through the proxy the user
 * entered on the software updates screen.
 */
package oracle.as.install.engine.modules.install.updates;

import oracle.sysman.oii.oiim.OiimARUAuthException;
import oracle.sysman.oii.oiim.OiimARUConnection;

public class Connection {

    private String userName;
    private String password;

    public Connection(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    /**
     * True when the update server takes the account; the proxy values may be null when none was
     * entered. A refused login is logged and gives false.
     */
    public boolean setUpARUConnection(String proxyServer, String proxyPort, String proxyUser,
                                      String proxyPassword) {
        try {
            OiimARUConnection.login(userName, password, proxyServer, proxyPort, proxyUser,
                                    proxyPassword);
            return true;
        } catch (OiimARUAuthException e) {
            UpdateLoggingUtil.debug(e.getMessage());
            return false;
        }
    }
}
