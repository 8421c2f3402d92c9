/*
 * Reply listing events, each with an id, a title, a date and a response string.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchEventResponseBody extends AbstractResponseStandardApi {
    public List<Event> events;

    public static class Event {
        public String id, title, date, response;
    }
}
