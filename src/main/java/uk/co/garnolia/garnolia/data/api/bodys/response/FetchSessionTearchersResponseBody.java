/*
 * Reply listing the teachers in a pem session; the tests pass each id on as teacherId.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchSessionTearchersResponseBody extends AbstractResponseStandardApi {
    public List<Teacher> teachers;

    public static class Teacher {
        public String id, name;
    }
}
