/*
 * Reply listing the account's connections, each given as an id, a name and a status string.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class ConnectionsResponseBody extends AbstractResponseStandardApi {
    public List<Connection> connections;

    public static class Connection {
        public String id, name, status;
    }
}
