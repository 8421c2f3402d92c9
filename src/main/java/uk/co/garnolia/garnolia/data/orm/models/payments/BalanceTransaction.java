/*
 * One balance transaction; its int amount may be negative, as in the tests.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

public class BalanceTransaction {
    public String id;
    public int amount;
    public String description;
}
