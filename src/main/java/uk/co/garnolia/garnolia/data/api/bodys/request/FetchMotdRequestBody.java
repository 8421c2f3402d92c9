/*
 * Feed request whose motd starts true, so a body that never sets it still sends motd:true to the
 * feed endpoint.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchMotdRequestBody {
    public String sessionId;
    public boolean motd = true;
}
