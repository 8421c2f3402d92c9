/*
 * Reply listing the children linked to the account, each given by id and name.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchLinkedChildrenResponseBody extends AbstractResponseStandardApi {
    public List<Child> children;

    public static class Child {
        public String id, name;
    }
}
