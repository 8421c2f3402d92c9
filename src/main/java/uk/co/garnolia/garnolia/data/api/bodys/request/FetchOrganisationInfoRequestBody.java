/*
 * Request body fetching the organisation's name and contact details.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchOrganisationInfoRequestBody {
    public String sessionId;
}
