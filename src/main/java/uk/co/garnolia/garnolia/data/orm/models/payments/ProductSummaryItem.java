/*
 * One changed product's id together with its updated text.
 */
package uk.co.garnolia.garnolia.data.orm.models.payments;

public class ProductSummaryItem {
    public String id, updated;
}
