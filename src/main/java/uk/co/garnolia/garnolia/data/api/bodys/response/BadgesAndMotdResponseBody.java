/*
 * Reply with the unread count and the message of the day.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class BadgesAndMotdResponseBody extends AbstractResponseStandardApi {
    public int unread;
    public String motd;
}
