/*
 * Holds identifiers of two XML resources, backup_rules and data_extraction_rules.
 */
package com.privira.tianmingbazi;

public final class R$xml {

    public static final int backup_rules = 2132082690;
    public static final int data_extraction_rules = 2132082692;

    private R$xml() {
    }
}
