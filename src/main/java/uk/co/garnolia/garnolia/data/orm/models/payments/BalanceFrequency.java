/*
 * Balance frequency as text, both fetched and posted back by the tests.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

public class BalanceFrequency {
    public String frequency;
}
