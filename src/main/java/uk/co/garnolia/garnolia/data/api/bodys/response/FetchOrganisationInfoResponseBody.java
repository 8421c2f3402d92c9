/*
 * Reply with the organisation's name, phone and email.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class FetchOrganisationInfoResponseBody extends AbstractResponseStandardApi {
    public String name, phone, email;
}
