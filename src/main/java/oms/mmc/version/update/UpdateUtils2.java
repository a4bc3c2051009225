/*
 * Declares a final class with no fields, methods or behavior.
 */
package oms.mmc.version.update;

public final class UpdateUtils2
{
}
