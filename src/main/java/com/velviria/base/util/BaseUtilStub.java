/*
 * Empty final class with no members and nothing to call.
 */
package com.velviria.base.util;

public final class BaseUtilStub {
}
