/*
 * Binding-variable ids: ALL marks a whole-object change, and VIEW_MODEL selects the view model in
 * setVariable.
 */
package com.velviria.libmall;

public class BindingVariables {
    public static final int ALL = 0;
    public static final int VIEW_MODEL = 4;
}
