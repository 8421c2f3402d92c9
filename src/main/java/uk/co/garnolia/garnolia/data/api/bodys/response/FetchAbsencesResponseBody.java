/*
 * Reply listing absences; each entry mirrors the create request's child, from, to and reason
 * strings.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchAbsencesResponseBody extends AbstractResponseStandardApi {
    public List<Absence> absences;

    public static class Absence {
        public String id, childId, from, to, reason;
    }
}
