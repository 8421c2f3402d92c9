/*
 * Reply listing pem sessions by id, title and date; the tests pass an id on as pemSessionId.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchParentsEveningResponseBody extends AbstractResponseStandardApi {
    public List<PemSession> sessions;

    public static class PemSession {
        public String id, title, date;
    }
}
