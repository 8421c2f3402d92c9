/*
 * Reply listing one teacher's time slots, each with an id, a time string and a status.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchSessionTeacherTimesResponseBody extends AbstractResponseStandardApi {
    public List<Time> times;

    public static class Time {
        public String id, time, status;
    }
}
