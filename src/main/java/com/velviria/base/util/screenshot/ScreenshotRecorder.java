/*
 * Declares a final class in the screenshot utility package that has no members.
 */
package com.velviria.base.util.screenshot;

public final class ScreenshotRecorder {

}
